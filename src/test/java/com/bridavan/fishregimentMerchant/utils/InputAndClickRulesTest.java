/*
 * Checks two input rules from utils under Robolectric: the amount filter on an EditText, and the
 * fast-click guard against the main looper's clock. type feeds the field one character at a time,
 * so the filter judges each insertion the way it would during typing.
 */
package com.bridavan.fishregimentMerchant.utils;

import android.os.Looper;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InputAndClickRulesTest {

    private static String type(EditText field, String keys) {
        for (char key : keys.toCharArray()) {
            // append runs the filters once per character. Appending the whole string at once would
            // be judged as a single edit.
            field.append(String.valueOf(key));
        }
        return field.getText().toString();
    }

    @Test
    public void withdrawAmountTakesTwoDecimalsUpToTheLimit() {
        EditText money = new EditText(RuntimeEnvironment.getApplication());
        money.setFilters(new InputFilter[]{new CashierInputFilter()});
        // The third decimal is dropped, so the keys 12.345 leave 12.34.
        assertEquals("12.34", type(money, "12.345"));
        money.setText("");
        assertEquals("0.5", type(money, ".00.5"));
        money.setText("");
        // Nine 9s keep only eight, so the whole part stops at 99999999. Typing .999 then adds a
        // point and two decimals.
        assertEquals("99999999", type(money, "999999999"));
        assertEquals("99999999.99", type(money, ".999"));
        // A whole valid value set at once passes through the filter unchanged.
        money.setText("1234.5");
        assertEquals("1234.5", money.getText().toString());
    }

    @Test
    public void aSecondClickWithinHalfASecondIsDropped() {
        assertFalse(TimeUtil.isFastClick());
        // idleFor moves the looper's clock forward. The checks fall 200 ms and then 500 ms after
        // the first call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(TimeUtil.isFastClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(TimeUtil.isFastClick());
    }
}
