package com.bridavan.fishregimentMerchant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bridavan.fishregimentMerchant.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * TabLayout whose tabs show their title in a custom view (TextView tab_text), so pages can
 * relabel their tab later, e.g. with a count.
 */
public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Labels tab i with titles.get(i); tabs without a title keep theirs. */
    public void setTitle(List<String> titles) {
        for (int i = 0; i < getTabCount() && i < titles.size(); i++) {
            Tab tab = getTabAt(i);
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.my_tab_layout_item);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(titles.get(i));
        }
    }
}
