/*
 * Builds and sends the merchant app's HTTP calls. Almost every public method clears the inherited
 * map, fills it with its own arguments plus identity values read from the UserStore singleton, the
 * device id and the app version code, and serializes it with Gson into one JSON string. Plain
 * calls pass that string to post, which puts it back into the same map under the single key "data"
 * and sends it with request.sendPost. Calls that carry files instead clear the map after
 * serializing, add "data" and the File objects, and hand the map to request.upload. Because every
 * call reuses that one map, each method has to finish serializing before the next call starts
 * filling it.
 */
package com.bridavan.fishregimentMerchant.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.ARequstCall;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.net.LibApi;
import com.welrarix.lib_base.utils.ToastUtil;
import com.bridavan.fishregimentMerchant.bean.AddBlcakCommodityPrice;
import com.bridavan.fishregimentMerchant.bean.AddCommodityPrice;
import com.bridavan.fishregimentMerchant.bean.User;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.encoding.Base62;
import com.bridavan.fishregimentMerchant.encoding.Base64;
import com.bridavan.fishregimentMerchant.utils.DataCleanManager;
import com.bridavan.fishregimentMerchant.utils.DeviceIdFactory;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.TreeMap;

/**
 * http接口定义
 */

public class Api extends LibApi {


    /**
     * Read only by the failure toasts in post, get and postJson. Most public methods take their
     * own Context parameter, which shadows this field inside them and is the one used for the
     * device id and version code lookups.
     */
    private Context context;

    /**
     * Passes the same Context to LibApi, where the map and request members used throughout this
     * class come from. It also keeps the Context here so a failed request can show a toast even
     * when the public method that started it had no Context argument, as with send_sms or login.
     */
    public Api(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Sends exactly one form field, "data", holding the JSON text the caller built. Clearing the
     * shared map first throws away whatever the caller left in it, which is why every caller
     * serializes before calling. On success imp gets back.getMsg() and back.getData() exactly as
     * they arrive, with no decoding. On failure a short toast shows the message and
     * imp.onRequestError receives the same code and text.
     */
    private void post(String url, String data, final IBaseRequestImp<String> imp) {
        // This clear is what lets a caller pass a map it has just filled: by now the caller's
        // fields already live inside the data string, so the map only needs to carry that one
        // string.
        map.clear();
        map.put("data", data);
        Log.i("postparams_url", url);

        request.sendPost(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(String msg, BaseBack back) {
                // The log joins msg and the raw data with no separator. For example, msg "ok" and
                // data "{}" are logged as "message = ok{}", which matters when reading logs by
                // eye.
                Log.i("postparamsResponse", "message = " + msg + back.getData());
                // The data string goes to the callback untouched, so every post-based method hands
                // its caller the server's raw payload. Parsing it is left to the caller.
                imp.onRequestSuccess(back.getMsg(), back.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                // The toast uses the stored field context, not any Context a public method
                // received. It therefore shows against whichever Context built this Api, even when
                // the caller passed a different one.
                ToastUtil.showShort(context, msg);
                Log.i("postparamsResponse", msg + " ");
                // The error code is forwarded as the library gives it, so callers can tell a
                // transport failure from a server refusal only through that code and msg.
                imp.onRequestError(code, msg);
            }
        });
    }

    /**
     * Sends a GET with the map given as an argument. That parameter shadows the inherited map
     * field, so the shared map is neither read nor cleared here. If the response data is null or
     * empty (TextUtils.isEmpty is true for both), imp gets error code -3 with an empty message
     * instead of a success. Otherwise the data is decoded before imp sees it.
     */
    private void get(String url, TreeMap<String, Object> map, final IBaseRequestImp<String> imp) {
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(String msg, BaseBack back) {
                // An empty payload is treated as an error rather than passed on as an empty
                // success. The same -3 code comes out of postJson, so callers can handle both the
                // same way.
                if (TextUtils.isEmpty(back.getData())) {
                    imp.onRequestError(-3, "");
                } else {
                    try {
                        // The bytes of the data string are Base64-decoded first and the result is
                        // then Base62-decoded. The payload therefore has to have been
                        // Base62-encoded before it was Base64-encoded for this chain to give back
                        // the original text. If the order here is swapped, the decoded text is
                        // wrong.
                        String decode = Base62.decode(Base64.decode(back.getData().getBytes()));
                        imp.onRequestSuccess(back.getMsg(), decode);
                    } catch (UnsupportedEncodingException e) {
                    }
                }

            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                // A failed GET is not decoded at all: the toast and onRequestError get the raw
                // code and message from the library.
                imp.onRequestError(code, msg);
            }
        });
    }


    /**
     * Posts the given string as the request body through sendPostJson, instead of wrapping it in a
     * "data" form field as post does. It does not touch the shared map. Its success branch matches
     * get: empty data becomes error -3, and anything else is Base64-decoded, then Base62-decoded,
     * before imp.onRequestSuccess.
     */
    private void postJson(String url, String data, final IBaseRequestImp<String> imp) {
        request.sendPostJson(url, data, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(String msg, BaseBack back) {
                // An empty or null payload never reaches the decoders, so Base64.decode is never
                // handed an empty byte array from this path.
                if (TextUtils.isEmpty(back.getData())) {
                    imp.onRequestError(-3, "");
                } else {
                    try {
                        // The decoding order is the same as in get. Any change to the encoding
                        // scheme has to change both places together, or the two request styles
                        // will decode differently.
                        String decode = Base62.decode(Base64.decode(back.getData().getBytes()));
                        imp.onRequestSuccess(back.getMsg(), decode);
                    } catch (UnsupportedEncodingException e) {
                    }
                }

            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                imp.onRequestError(code, msg);
            }
        });
    }

    /**
     * api接口定义
     */

    private static final String BASE_URL = "https://api.merchant.example";

    /**
     * 公共函数
     */


    //发送验证码
    public void send_sms(String type, String mobile, IBaseRequestImp<String> imp) {
        // The SMS request carries only mobile and type. It has no user, store, device or version
        // fields, so its body does not depend on anything in UserStore. For example, type "1" and
        // a mobile number give a data object with just those two string keys.
        String url = BASE_URL + "/common/sms/send-sms";
        map.clear();
        map.put("mobile", mobile);
        map.put("type", type);
        // Gson writes the map's current entries into one JSON object. That string, not the map, is
        // what post receives, and post clears the map straight away.
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    public void binding_send_sms(Context context, String mobile, IBaseRequestImp<String> imp) {
        // Builds the SMS request for binding a phone. Besides the mobile it sends the session's
        // user_id, user_type, store_type and bizUserId from UserStore, plus the device id and
        // version. The type is fixed at the integer 9 and goes out as a JSON number, whereas
        // send_sms takes type as a caller string. Unlike bind_phone, this request sends no
        // store_id.
        String url = BASE_URL + "/fishplace/newlogin/send-sms";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        // equipmentno is read through DeviceIdFactory with the Context passed to this method, not
        // the stored field. The same lookup recurs in nearly every call below.
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        // system is always the integer 1 in these bodies and is written as a JSON number, not a
        // string.
        map.put("system", 1);
        // The version code is looked up afresh on every request through DataCleanManager. Nothing
        // here caches it, so it always reflects the running build.
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("mobile", mobile);
        map.put("bizUserId", UserStore.getInstance().getBizUserId());
        map.put("type", 9);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    public void bind_phone(Context context, String mobile, String verification_code, IBaseRequestImp<String> imp) {
        // Sends the mobile and the code the user typed, together with the same identity fields
        // binding_send_sms sends plus store_id. Both methods read UserStore when they are called.
        // If the stored session changes between the two calls, the two requests carry different
        // identities.
        String url = BASE_URL + "/fishplace/newlogin/bind-phone";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("bizUserId", UserStore.getInstance().getBizUserId());
        map.put("mobile", mobile);
        map.put("verification_code", verification_code);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }



    //获取签名

    public void get_sign(Context context, IBaseRequestImp<String> imp) {

        // The sign request sends only the common identity block: user_id, user_type, store_type,
        // device id, system and version. It has no store_id. Whatever the server returns arrives
        // as the raw data string through post.
        String url = BASE_URL + "/fishplace/public/get-sign";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));

        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //客服电话
    public void get_storetel(Context context, IBaseRequestImp<String> imp) {

        // Has the same body as get_sign. Only the path differs, so the two requests are told apart
        // by URL alone.
        String url = BASE_URL + "/common/system/get-storetel";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //获取协议
    public void protocol( IBaseRequestImp<String> imp) {

        // Serializes straight after clearing, so data is the empty object "{}". No user, device or
        // version field is sent.
        String url = BASE_URL + "/fishplace/public/server";
        map.clear();
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }
    public void privacy( IBaseRequestImp<String> imp) {
        // Like protocol, this posts "{}" to its own path and reads nothing from UserStore. It does
        // not depend on any stored session.
        String url = BASE_URL + "/fishplace/public/privacy";
        map.clear();
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    public void store_help( IBaseRequestImp<String> imp) {
        // The third of the parameterless fetches. As with protocol and privacy, the server's reply
        // comes back as the undecoded data string.
        String url = BASE_URL + "/fishplace/public/store-help";
        map.clear();
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    /**
     * 开始
     */

    public void login(String mobile, String verification_code, String equipmentno, String login_ip,   IBaseRequestImp<String> imp) {

        // Login takes the device number as an argument instead of asking DeviceIdFactory, and
        // sends no system or version fields. A default Gson instance leaves out map entries whose
        // value is null, so a null login_ip or equipmentno means that key is absent from data
        // rather than sent as null.
        String url = BASE_URL + "/fishplace/newlogin/mobile-login";
        map.clear();
        map.put("mobile", mobile);
        map.put("verification_code", verification_code);
        map.put("equipmentno", equipmentno);
        map.put("login_ip", login_ip);
        // This request goes out before any UserStore value is used. Whatever the reply holds
        // reaches the caller as raw text, and storing the session from it is up to the caller.
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //登出
    public void login_out(Context context,String user_id,String user_type,String store_type,IBaseRequestImp<String> imp) {
        // This overload takes user_id, user_type and store_type from the caller instead of
        // UserStore, so the identity it signs out is whatever the caller names. The device id and
        // version still come from the Context argument.
        String url = BASE_URL + "/fishplace/login/login-out";
        map.clear();
        map.put("user_id", user_id);
        map.put("user_type", user_type);
        map.put("store_type",store_type);
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }
    /**
     * Has the same path and keys as the overload above, but every identity value is read from
     * UserStore at call time. Call it before the stored user is cleared, or the request goes out
     * with whatever UserStore returns afterwards.
     */
    public void login_out(Context context,IBaseRequestImp<String> imp) {
        String url = BASE_URL + "/fishplace/login/login-out";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }
    //食材来源列表
    public void source(Context context,String group_id,IBaseRequestImp<String> imp) {

        // Adds group_id to the common identity block and passes the string through unchanged. It
        // sends no store_id, while product_index and the other product calls below add one from
        // UserStore.
        String url = BASE_URL + "/fishplace/product/source";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("group_id", group_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //通过卡号获取银行id、银行名字、借贷卡类型
    public void bank_name(Context context,String bank_code,IBaseRequestImp<String> imp) {
        // Sends bank_code with the identity block, then store_id read from UserStore rather than
        // taken as an argument. The reply, which the comment above describes as bank id, name and
        // card type, comes back as raw text.
        String url = BASE_URL + "/fishplace/user/bank-name";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("bank_code",bank_code);
        map.put("store_id", UserStore.getInstance().getStore_id());
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }
    //添加或提现时通过银行卡号获取信息
    public void select_bank_name(Context context,String bank_code,IBaseRequestImp<String> imp) {
        // Field for field the same body as bank_name. Only the path, under /fishplace/withdrawal
        // instead of /fishplace/user, differs, so a change to the keys of one does not carry over
        // to the other.
        String url = BASE_URL + "/fishplace/withdrawal/select-bank-name";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("bank_code",bank_code);
        map.put("store_id", UserStore.getInstance().getStore_id());
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }
    //获得银行列表
    public void select_bin(Context context,String province,String city,String keyword,int page,IBaseRequestImp<String> imp) {
        // A paged search of bank entries. province, city and keyword are strings passed through
        // unchanged, so an empty keyword is sent as "" rather than left out. page is an int and is
        // written as a JSON number. store_id comes from UserStore, not from an argument.
        String url = BASE_URL + "/fishplace/withdrawal/select-bin";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("province",province);
        map.put("city", city);
        map.put("keyword",keyword);
        map.put("page",page);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }
    public void qrcode(Context context, IBaseRequestImp<String> imp) {
        // This path has no /fishplace segment, unlike the calls around it. The body is the
        // identity block plus store_id from UserStore, with no other argument.
        String url = BASE_URL + "/public/detail-qrcode";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));

        String data = new Gson().toJson(map);
        post(url, data, imp);
    }
    /**
     * 申请
     */
    //企业入驻
    public void register(Context context,String equipmentno, String store_name, String type, String province, String city, String area, String address, double lng, double lat,String realname, String store_phone, String identity_card,File identity_front_pic, File identity_reverse_pic, String bankname, String bankcode, String label_id,String business_start,String business_end, File business_license,String bankcard_type,String bankaddress,String bankaddresscode,File front_bank_card, File reverse_bank_card,String bankprovince,String bankcity,String creditCode,  IBaseRequestImp<BaseBack> imp) {
        // Enterprise sign-up goes out as a multipart upload. The text and number fields are
        // serialized into one JSON string first. Then the map is cleared and refilled with that
        // string under "data" plus five File parts. Local argument names are mapped to different
        // server keys here: bankname becomes bank_name, bankprovince becomes bank_province,
        // bankcity becomes bank_city and creditCode becomes credit_code.
        String url = BASE_URL + "/fishplace/newlogin/enterprise-store";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        // equipmentno is the caller's argument here, not the DeviceIdFactory value. The caller
        // decides which device id is recorded with the application.
        map.put("equipmentno",equipmentno);
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_name",store_name);
        map.put("type",type);
        map.put("province",province);
        map.put("city", city);
        map.put("area",area);
        map.put("address",address);
        // lng and lat are primitive doubles, so they are always present and written as JSON
        // numbers. The other location parts are strings and drop out of data when null.
        map.put("lng",lng);
        map.put("lat",lat);
        map.put("realname", realname);
        map.put("store_phone", store_phone);
        map.put("identity_card", identity_card);
        map.put("business_start", business_start);
        map.put("business_end", business_end);
        map.put("label_id",label_id);
        map.put("bank_name", bankname);


        map.put("bank_code", bankcode);
        map.put("bankcard_type",bankcard_type);
        map.put("bankaddress", bankaddress);
        map.put("bankaddresscode",bankaddresscode);
        map.put("bank_province",bankprovince);
        map.put("bank_city",bankcity);
        map.put("credit_code",creditCode);

        // Serializing has to happen before the clear below. post is not used for uploads, so this
        // line is the only thing that moves the form fields into "data".
        String data = new Gson().toJson(map);

        // After this clear the map holds parts for the multipart body, not JSON fields. The key
        // names from here on are part names.
        map.clear();
        map.put("data",data);

        // The five files are put without null checks, so whatever the caller passes for each, null
        // included, reaches request.upload as a map value.
        map.put("identity_front_pic",identity_front_pic);
        map.put("identity_reverse_pic",identity_reverse_pic);
        map.put("business_license",business_license);
        map.put("front_bank_card",front_bank_card);
        map.put("reverse_bank_card",reverse_bank_card);

        // imp is typed on BaseBack, so the caller receives the whole response object through
        // request.upload instead of the msg and data pair that post forwards.
        request.upload(url, map, imp);
    }


    //个人入驻
    public void individual_store(Context context,String equipmentno, String store_name, String type, String province, String city, String area, String address, double lng, double lat,String realname, String store_phone, String identity_card,File identity_front_pic, File identity_reverse_pic, String label_id,String business_start,String business_end, File cooperation_agreement,File prove_file, File scene_environment,File group_photo,File operator_photo, IBaseRequestImp<BaseBack> imp) {
        // Individual sign-up follows the register pattern: the JSON form fields go under "data"
        // and the images go as File parts. It sends no bank fields, and it attaches seven files
        // instead of five.
        String url = BASE_URL + "/fishplace/newlogin/individual-store";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        // As in register, the device id is whatever the caller passes rather than the
        // DeviceIdFactory value.
        map.put("equipmentno",equipmentno);
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_name",store_name);
        map.put("type",type);
        map.put("province",province);
        map.put("city", city);
        map.put("area",area);
        map.put("address",address);
        map.put("lng",lng);
        map.put("lat",lat);
        map.put("realname", realname);
        map.put("store_phone", store_phone);
        map.put("identity_card", identity_card);
        map.put("business_start", business_start);
        map.put("business_end", business_end);
        map.put("label_id",label_id);
        // The JSON built here holds only strings and the two doubles. All seven File objects are
        // added after the clear, so none of them is part of data.
        String data = new Gson().toJson(map);

        map.clear();
        map.put("data",data);
        // None of the seven parts is checked for null before it is added, unlike video_add and
        // store_img, which skip a null file.
        map.put("identity_front_pic",identity_front_pic);
        map.put("identity_reverse_pic",identity_reverse_pic);
        map.put("cooperation_agreement",cooperation_agreement);
        map.put("prove_file",prove_file);
        map.put("scene_environment",scene_environment);
        map.put("group_photo",group_photo);
        map.put("operator_photo",operator_photo);


        request.upload(url, map, imp);
    }





    //企业编辑
    public void store_edit(Context context,String equipmentno, String user_id,String user_type,String store_id,String store_type, IBaseRequestImp<BaseBack> imp) {
        // This overload sends only identity fields, every one taken from the arguments rather than
        // UserStore, through the upload path and with no files. It shares its URL with the full
        // overload below, which adds act and the whole form. The two requests differ only in which
        // fields the body carries.
        String url = BASE_URL + "/fishplace/newlogin/review-enterprise-store";

        map.clear();
        map.put("user_id", user_id);
        map.put("user_type",user_type);
        map.put("store_id",store_id);
        map.put("store_type",store_type);
        map.put("equipmentno",equipmentno);
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        String data = new Gson().toJson(map);

        // The map is rebuilt to hold just "data", so the multipart body has a single text part.
        // The reply still comes back as a BaseBack.
        map.clear();
        map.put("data",data);
        request.upload(url, map, imp);
    }




    //企业编辑申请
    public void store_edit(Context context,String equipmentno, String user_id,String user_type,String store_id,String old_store_type,String act,String store_name, String store_type, String province, String city, String area, String address, double lng, double lat, String realname, String store_phone, String identity_card,File identity_front_pic, File identity_reverse_pic,String yun_bankname, String yun_bankcode, String yun_banktype, String yun_bankaddress, String yun_bankaddresscode,String label_id,String business_start,String business_end, File business_license, String bankcard_type, File front_bank_card, File reverse_bank_card, String del_business_license,String del_identity_front_pic,String del_identity_reverse_pic,String del_front_bank_card,String del_reverse_bank_card,String yun_bankprovince,String yun_bankcity,String creditCode, IBaseRequestImp<BaseBack> imp) {
        // Full enterprise edit. The caller's act, old_store_type and new store_type, the store and
        // owner details, the yun_ prefixed bank fields and the del_ strings are serialized into
        // data. The new images are then attached as separate parts. User, store and device
        // identity come from the arguments, not from UserStore.
        String url = BASE_URL + "/fishplace/newlogin/review-enterprise-store";

        map.clear();
        map.put("user_id", user_id);
        map.put("user_type",user_type);
        map.put("store_id",store_id);
        map.put("equipmentno",equipmentno);
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        // old_store_type and store_type are both sent, so the body carries the previous type
        // alongside the requested one.
        map.put("old_store_type",old_store_type);
        map.put("act",act);
        map.put("store_name",store_name);
        map.put("store_type",store_type);
        // The new store_type is written under two keys with the same value. For example,
        // store_type "2" yields both "store_type":"2" and "type":"2" in data.
        map.put("type",store_type);
        map.put("province",province);
        map.put("city", city);
        map.put("area",area);
        map.put("address",address);
        map.put("lng",lng);
        map.put("lat",lat);
        map.put("realname", realname);
        map.put("store_phone", store_phone);
        map.put("identity_card", identity_card);
        // These bank fields use the yun_ prefix, while register sends its bank details under
        // bank_name, bank_code and similar keys. The same card data therefore reaches the server
        // under different names depending on the call.
        map.put("yun_bankname", yun_bankname);
        map.put("yun_bankcode", yun_bankcode);
        map.put("yun_banktype", yun_banktype);
        map.put("yun_bankaddress", yun_bankaddress);
        map.put("yun_bankaddresscode", yun_bankaddresscode);
        map.put("label_id",label_id);
        map.put("business_start", business_start);
        map.put("business_end", business_end);
        map.put("bankcard_type",bankcard_type);

        map.put("identity_front_pic",identity_front_pic);
        map.put("identity_reverse_pic",identity_reverse_pic);
        map.put("business_license",business_license);
        // Each del_ value is a caller string sent beside the replacement files. With the default
        // Gson, a null one is left out of data instead of appearing as null.
        map.put("del_business_license",del_business_license);
        map.put("del_identity_front_pic",del_identity_front_pic);
        map.put("del_identity_reverse_pic",del_identity_reverse_pic);
        map.put("del_front_bank_card",del_front_bank_card);
        map.put("del_reverse_bank_card",del_reverse_bank_card);

        // The bank province and city also use the yun_ prefix here, while credit_code keeps the
        // same key as in register.
        map.put("yun_bankprovince", yun_bankprovince);
        map.put("yun_bankcity", yun_bankcity);
        map.put("credit_code",creditCode);


        String data = new Gson().toJson(map);

        // From here the map is the multipart part set: data plus five File parts, each put without
        // a null check.
        map.clear();
        map.put("data",data);
        map.put("identity_front_pic",identity_front_pic);
        map.put("identity_reverse_pic",identity_reverse_pic);
        map.put("business_license",business_license);
        map.put("front_bank_card", front_bank_card);
        map.put("reverse_bank_card", reverse_bank_card);

        request.upload(url, map, imp);
    }




    //个人编辑
    public void review_individual_store(Context context,String equipmentno,String store_id, IBaseRequestImp<BaseBack> imp) {
        // Identity comes from UserStore, but store_id and equipmentno come from the arguments.
        // Like store_edit's short form, only data goes out, with no files.
        String url = BASE_URL + "/fishplace/newlogin/review-individual-store";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno",equipmentno);
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id",store_id);
        String data = new Gson().toJson(map);

        map.clear();
        map.put("data",data);
        request.upload(url, map, imp);
    }

    //个人编辑申请
    public void review_individual_store(Context context, String equipmentno, String store_id, String store_name, String type, String province, String city, String area, String address, double lng, double lat, String realname, String store_phone, String identity_card, File identity_front_pic, File identity_reverse_pic, String label_id, String business_start, String business_end, File cooperation_agreement, File prove_file, File scene_environment, File group_photo, File operator_photo, String del_identity_front_pic, String del_identity_reverse_pic, String del_cooperation_agreement, String del_prove_file, String del_scene_environment, String del_group_photo, String del_operator_photo, IBaseRequestImp<BaseBack> imp) {
        // The full individual edit. It has the same form fields as individual_store plus store_id
        // and a del_ string for each of the seven images. The files themselves are attached as
        // parts after the JSON is built.
        String url = BASE_URL + "/fishplace/newlogin/review-individual-store";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno",equipmentno);
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        // act is always the literal text "act" in this overload, not a caller value. The
        // enterprise edit, by contrast, takes act as an argument.
        map.put("act","act");
        map.put("store_id",store_id);
        map.put("store_name",store_name);
        map.put("type",type);
        map.put("province",province);
        map.put("city", city);
        map.put("area",area);
        map.put("address",address);
        map.put("lng",lng);
        map.put("lat",lat);
        map.put("realname", realname);
        map.put("store_phone", store_phone);
        map.put("identity_card", identity_card);
        map.put("business_start", business_start);
        map.put("business_end", business_end);
        map.put("label_id",label_id);
        // The seven del_ strings travel inside data while the replacement files travel as parts,
        // so removals and new images arrive in one request.
        map.put("del_identity_front_pic", del_identity_front_pic);
        map.put("del_identity_reverse_pic", del_identity_reverse_pic);
        map.put("del_cooperation_agreement",del_cooperation_agreement);
        map.put("del_prove_file",del_prove_file);
        map.put("del_scene_environment",del_scene_environment);
        map.put("del_group_photo",del_group_photo);
        map.put("del_operator_photo",del_operator_photo);


        String data = new Gson().toJson(map);

        // Clearing here discards every form field from the map. They survive only inside the data
        // string built on the line above.
        map.clear();
        map.put("data",data);
        map.put("identity_front_pic",identity_front_pic);
        map.put("identity_reverse_pic",identity_reverse_pic);
        map.put("cooperation_agreement",cooperation_agreement);
        map.put("prove_file",prove_file);
        map.put("scene_environment",scene_environment);
        map.put("group_photo",group_photo);
        map.put("operator_photo",operator_photo);

        request.upload(url, map, imp);
    }




    //个人认证
    public void certification_individual_store(Context context,String equipmentno,String store_id, IBaseRequestImp<BaseBack> imp) {
        // Same shape as review_individual_store's short form, at the certification path. Identity
        // comes from UserStore, store_id and device id from the arguments, and the body is data
        // only.
        String url = BASE_URL + "/fishplace/newlogin/certification-individual-store";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno",equipmentno);
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id",store_id);
        String data = new Gson().toJson(map);

        map.clear();
        map.put("data",data);
        request.upload(url, map, imp);
    }

 //个人认证申请
    public void certification_individual_store(Context context, String equipmentno, String store_id, String store_name, String type, String province, String city, String area, String address, double lng, double lat, String realname, String store_phone, String identity_card, File identity_front_pic, File identity_reverse_pic, String label_id, String business_start, String business_end, File cooperation_agreement, File prove_file, File scene_environment, File group_photo, File operator_photo, String del_identity_front_pic, String del_identity_reverse_pic, String del_cooperation_agreement, String del_prove_file, String del_scene_environment, String del_group_photo, String del_operator_photo, IBaseRequestImp<BaseBack> imp) {
        // Mirrors the full review_individual_store body field for field, including act fixed to
        // "act". Only the path differs, and a key added to one method is not picked up by the
        // other.
        String url = BASE_URL + "/fishplace/newlogin/certification-individual-store";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno",equipmentno);
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("act","act");
        map.put("store_id",store_id);
        map.put("store_name",store_name);
        map.put("type",type);
        map.put("province",province);
        map.put("city", city);
        map.put("area",area);
        map.put("address",address);
        map.put("lng",lng);
        map.put("lat",lat);
        map.put("realname", realname);
        map.put("store_phone", store_phone);
        map.put("identity_card", identity_card);
        map.put("business_start", business_start);
        map.put("business_end", business_end);
        map.put("label_id",label_id);


        // The del_ strings sit in data and the replacement images follow as parts, the same split
        // the full individual edit uses.
        map.put("del_identity_front_pic", del_identity_front_pic);
        map.put("del_identity_reverse_pic", del_identity_reverse_pic);
        map.put("del_cooperation_agreement",del_cooperation_agreement);
        map.put("del_prove_file",del_prove_file);
        map.put("del_scene_environment",del_scene_environment);
        map.put("del_group_photo",del_group_photo);
        map.put("del_operator_photo",del_operator_photo);

        String data = new Gson().toJson(map);

        // The part map again holds data plus seven unchecked File values, which request.upload
        // receives as given.
        map.clear();
        map.put("data",data);
        map.put("identity_front_pic",identity_front_pic);
        map.put("identity_reverse_pic",identity_reverse_pic);
        map.put("cooperation_agreement",cooperation_agreement);
        map.put("prove_file",prove_file);
        map.put("scene_environment",scene_environment);
        map.put("group_photo",group_photo);
        map.put("operator_photo",operator_photo);

        request.upload(url, map, imp);
    }

    //企业签约
    public void store_signing(Context context,String equipmentno, String user_id,String user_type,String store_id,String store_type, IBaseRequestImp<BaseBack> imp) {
        // Identical body to store_edit's short form, with every identity value taken from the
        // arguments, sent to the certification-enterprise-store path.
        String url = BASE_URL + "/fishplace/newlogin/certification-enterprise-store";

        map.clear();
        map.put("user_id", user_id);
        map.put("user_type",user_type);
        map.put("store_id",store_id);
        map.put("store_type",store_type);
        map.put("equipmentno",equipmentno);
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        String data = new Gson().toJson(map);

        map.clear();
        map.put("data",data);
        request.upload(url, map, imp);
    }

    //企业签约申请
    public void store_signing(Context context,String equipmentno, String user_id,String user_type,String store_id,String old_store_type,String act,String store_name, String store_type, String province, String city, String area, String address, double lng, double lat, String realname, String store_phone, String identity_card,File identity_front_pic, File identity_reverse_pic,String yun_bankname, String yun_bankcode, String yun_banktype, String yun_bankaddress, String yun_bankaddresscode,String label_id,String business_start,String business_end, File business_license, String bankcard_type, File front_bank_card, File reverse_bank_card, String del_business_license,String del_identity_front_pic,String del_identity_reverse_pic,String del_front_bank_card,String del_reverse_bank_card,String yun_bankprovince,String yun_bankcity,String creditCode, IBaseRequestImp<BaseBack> imp) {
        // Matches store_edit's full form key for key, including type duplicating store_type, the
        // yun_ bank fields and the del_ strings. Only the URL differs.
        String url = BASE_URL + "/fishplace/newlogin/certification-enterprise-store";

        map.clear();
        map.put("user_id", user_id);
        map.put("user_type",user_type);
        map.put("store_id",store_id);
        map.put("equipmentno",equipmentno);
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("old_store_type",old_store_type);
        map.put("act",act);
        map.put("store_name",store_name);
        map.put("store_type",store_type);
        // As in the enterprise edit, the chosen store_type is written under both store_type and
        // type.
        map.put("type",store_type);
        map.put("province",province);
        map.put("city", city);
        map.put("area",area);
        map.put("address",address);
        map.put("lng",lng);
        map.put("lat",lat);
        map.put("realname", realname);
        map.put("store_phone", store_phone);
        map.put("identity_card", identity_card);
        map.put("yun_bankname", yun_bankname);
        map.put("yun_bankcode", yun_bankcode);
        map.put("yun_banktype", yun_banktype);
        map.put("yun_bankaddress", yun_bankaddress);
        map.put("yun_bankaddresscode", yun_bankaddresscode);
        map.put("label_id",label_id);
        map.put("business_start", business_start);
        map.put("business_end", business_end);
        map.put("bankcard_type",bankcard_type);

        map.put("identity_front_pic",identity_front_pic);
        map.put("identity_reverse_pic",identity_reverse_pic);
        map.put("business_license",business_license);
        // Each del_ value is whatever string the caller passes. A null one is dropped from data by
        // the default Gson, so the server sees no key for it.
        map.put("del_business_license",del_business_license);
        map.put("del_identity_front_pic",del_identity_front_pic);
        map.put("del_identity_reverse_pic",del_identity_reverse_pic);
        map.put("del_front_bank_card",del_front_bank_card);
        map.put("del_reverse_bank_card",del_reverse_bank_card);


        map.put("yun_bankprovince", yun_bankprovince);
        map.put("yun_bankcity", yun_bankcity);
        map.put("credit_code",creditCode);

        String data = new Gson().toJson(map);

        // The five image parts are added after the form is serialized, the same order the
        // enterprise edit uses.
        map.clear();
        map.put("data",data);
        map.put("identity_front_pic",identity_front_pic);
        map.put("identity_reverse_pic",identity_reverse_pic);
        map.put("business_license",business_license);
        map.put("front_bank_card", front_bank_card);
        map.put("reverse_bank_card", reverse_bank_card);

        request.upload(url, map, imp);
    }



    /**
     * 商家中心
     */
   //首页
    public void index(Context context,String store_id,IBaseRequestImp<String> imp) {
        // Home page data. The identity block comes from UserStore, but store_id is the argument,
        // so the body holds whatever store id the caller supplies rather than the stored one.
        String url = BASE_URL + "/fishplace/index/index-v110";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",store_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //获取用户界面内容
    public void user_left_index(Context context, String store_id, IBaseRequestImp<String> imp) {

        // Same body as index, sent to the user-index-v110 path. Both take store_id as an argument.
        String url = BASE_URL + "/fishplace/index/user-index-v110";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",store_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //上下班
    public void open_store(Context context,String store_id,IBaseRequestImp<String> imp) {
        // Carries no status value, only the identity block and the store_id argument.
        // black_open_store, by contrast, sends an explicit status string.
        String url = BASE_URL + "/fishplace/index/open-store";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",store_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //用户端当前分类内容
    public void user_index(Context context,String store_id,IBaseRequestImp<String> imp) {
        // Same keys as index at /fishplace/user/index. The reply JSON string goes to imp without
        // decoding, as with every post-based call.
        String url = BASE_URL + "/fishplace/user/index";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",store_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //添加修改自己的内容
    public void user_content(Context context,String act,String content,List<String> del_img, IBaseRequestImp<BaseBack> imp) {
        // Sends the store's text through the upload path with only "data" and no files. act and
        // content are left out when empty: for example, act "" and content "hello" gives a body
        // with content but no act key. Both must be non-null, since equals is called on them.
        // del_img is always put, and a null list drops out under default Gson.
        String url = BASE_URL + "/fishplace/user/content";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        if(!act.equals(""))
        {
            map.put("act",act);
        }

        if(!content.equals(""))
        {
            map.put("content",content);
        }

        // store_id comes from UserStore here, even though several neighbouring calls take it as an
        // argument.
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("del_img",del_img);
        String data = new Gson().toJson(map);

        // Only data is attached, so the multipart request has a single part even though it goes
        // through upload.
        map.clear();
        map.put("data",data);

        request.upload(url, map, imp);
    }
    //添加
    public void user_content(Context context,String act, List<String> content, List<String> del_img, IBaseRequestImp<BaseBack> imp) {
        // Overload taking content as a list of strings, which Gson writes as a JSON array under
        // content. act is dropped when empty, as in the String overload, and must not be null.
        String url = BASE_URL + "/fishplace/user/content";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        if(!act.equals(""))
        {
            map.put("act",act);
        }

        if(!content.equals(""))
        {
            map.put("content",content);
        }

        // store_id and del_img are added after the optional keys, but Gson writes the map's
        // entries whichever way the map orders them, so this order has no effect on the meaning of
        // the body.
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("del_img",del_img);
        String data = new Gson().toJson(map);

        map.clear();
        map.put("data",data);

        request.upload(url, map, imp);
    }

    //添加修改购前必看
    public void user_instructions(Context context,String act,String instructions, List<String> del_img, IBaseRequestImp<BaseBack> imp) {
        // Same pattern as user_content at the instructions path. act and instructions are omitted
        // when empty, del_img is always put, and the body is sent as a data-only upload. Neither
        // string may be null, because equals is called on both.
        String url = BASE_URL + "/fishplace/user/instructions";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        if(!act.equals(""))
        {
            map.put("act",act);
        }
        if(!instructions.equals(""))
        {
            map.put("instructions",instructions);
        }
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("del_img",del_img);

        String data = new Gson().toJson(map);

        map.clear();
        map.put("data",data);

        request.upload(url, map, imp);
    }
    //添加
    public void user_instructions(Context context,String act, List<String> instructions, List<String> del_img, IBaseRequestImp<BaseBack> imp) {
        // List overload. The instructions list is written as a JSON array inside data, next to the
        // del_img array.
        String url = BASE_URL + "/fishplace/user/instructions";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        if(!act.equals(""))
        {
            map.put("act",act);
        }
        if(!instructions.equals(""))
        {
            map.put("instructions",instructions);
        }



        map.put("store_id",UserStore.getInstance().getStore_id());


        // del_img is written as a JSON array of strings. An empty list gives "del_img":[] and a
        // null list drops the key.
        map.put("del_img",del_img);

        String data = new Gson().toJson(map);

        map.clear();
        map.put("data",data);

        request.upload(url, map, imp);
    }

    //我的钱包
    public void wallter(Context context,String store_id,IBaseRequestImp<String> imp) {
        // Wallet summary. store_id is the argument, not read from UserStore as it is in the
        // withdrawal calls further down.
        String url = BASE_URL + "/fishplace/withdrawal/account";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",store_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

   //获取银行列表
    public void bankcard(Context context,String store_id,IBaseRequestImp<String> imp) {
        // Same body as wallter sent to a different path. It also takes store_id from the argument.
        String url = BASE_URL + "/fishplace/withdrawal/blank-list";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",store_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //获取银行logo
     public void banklogo(Context context,String bank_code,IBaseRequestImp<String> imp) {
        // Sends bank_code with the identity block but no store_id.
        String url = BASE_URL + "/fishplace/withdrawal/select-bin-logo";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("bank_code",bank_code);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    /**
     * Sends the holder's name, identity number, card number, bank phone and address code from the
     * caller, plus store_id and bizUserId read from UserStore. Unlike bankadd and bank_edit, it
     * sends no verificationCode or tranceNum.
     */
    public void bind_bank_card(Context context,String bank_director,String bank_identity,String bank_code, String bank_mobile, String bank_addresscode, IBaseRequestImp<String> imp) {

        String url = BASE_URL + "/fishplace/withdrawal/bind-bank-card";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("bizUserId",UserStore.getInstance().getBizUserId());
        map.put("bank_director",bank_director);
        map.put("bank_identity",bank_identity);
        map.put("bank_code",bank_code);
        map.put("bank_mobile",bank_mobile);
        map.put("bank_addresscode",bank_addresscode);

        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    /**
     * Adds a card. act is omitted when empty and must be non-null, since equals is called on it.
     * The tranceBankAddressCode argument is sent under the key bank_address_code. store_id comes
     * from the argument, while bizUserId is read from UserStore.
     */
    public void bankadd(Context context,String store_id,String act,String bank_director,String bank_identity,String bank_name, String bank_code,String verificationCode,String bank_mobile,String bankcard_type,String bank_address,String tranceBankAddressCode,String bank_province,String bank_city,String tranceNum, IBaseRequestImp<String> imp) {

        String url = BASE_URL + "/fishplace/withdrawal/bank-add";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        if(!act.equals(""))
        {
            map.put("act",act);
        }
        map.put("store_id",store_id);
        map.put("bank_director",bank_director);
        map.put("bank_identity",bank_identity);
        map.put("bank_name",bank_name);
        map.put("bank_code",bank_code);
        // verificationCode keeps its camel-case key, while most other keys in this body use
        // underscores. The server sees exactly these key spellings.
        map.put("verificationCode",verificationCode);
        map.put("bank_mobile",bank_mobile);
        map.put("bankcard_type",bankcard_type);
        map.put("bizUserId", UserStore.getInstance().getBizUserId());
        map.put("bank_address", bank_address);
        map.put("bank_address_code", tranceBankAddressCode);
        map.put("bank_province", bank_province);
        map.put("bank_city", bank_city);
        // tranceNum is passed through under its own name with no checks, so an empty value is sent
        // as "".
        map.put("tranceNum", tranceNum);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //银行账户管理编辑 verificationCode 短信验证码
    public void bank_edit(Context context,String store_id,String act,String bank_director,String bank_identity,String bank_name, String bank_code,String verificationCode,String bank_mobile,String bankcard_type,String bank_address,String tranceBankAddressCode,String bank_province,String bank_city,String tranceNum, IBaseRequestImp<String> imp) {

        // Field for field the same body as bankadd, sent to bank-edit. act is optional in the same
        // way, and tranceBankAddressCode again becomes bank_address_code.
        String url = BASE_URL + "/fishplace/withdrawal/bank-edit";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        if(!act.equals(""))
        {
            map.put("act",act);
        }
        map.put("store_id",store_id);
        map.put("bank_director",bank_director);
        map.put("bank_identity",bank_identity);
        map.put("bank_name",bank_name);
        map.put("bank_code",bank_code);
        map.put("verificationCode",verificationCode);
        map.put("bank_mobile",bank_mobile);
        map.put("bankcard_type",bankcard_type);

        // bizUserId is taken from UserStore rather than the arguments, so the edit always applies
        // to the session's stored bizUserId.
        map.put("bizUserId", UserStore.getInstance().getBizUserId());
        map.put("bank_address", bank_address);
        map.put("bank_address_code", tranceBankAddressCode);

        map.put("bank_province", bank_province);
        map.put("bank_city", bank_city);
        map.put("tranceNum", tranceNum);


        String data = new Gson().toJson(map);
        post(url, data, imp);

    }


    public void apply_withdrawal(Context context, IBaseRequestImp<String> imp) {
        // Sends no amount: only the identity block plus store_id and bizUserId, both read from
        // UserStore.
        String url = BASE_URL + "/fishplace/withdrawal/apply-withdrawal";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("bizUserId", UserStore.getInstance().getBizUserId());

        String data = new Gson().toJson(map);
        post(url, data, imp);

    }



    //设置支付密码
    public void set_pay_password(Context context,String pay_password,IBaseRequestImp<String> imp) {
        // The password string goes into data exactly as the caller gives it. Nothing in this class
        // hashes or encodes it, so any transformation has to happen before this call.
        String url = BASE_URL + "/fishplace/user/set-pay-password";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("pay_password",pay_password);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }
//修改支付密码
    public void update_pay_password(Context context,String oldpay_password,String newpay_password, IBaseRequestImp<String> imp) {
        // Sends the old and new password under oldpay_password and newpay_password, with store_id
        // from UserStore. Both strings are passed through unchanged.
        String url = BASE_URL + "/fishplace/user/update-pay-password";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("oldpay_password",oldpay_password);
        map.put("newpay_password",newpay_password);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //找回支付密码
    public void find_password(Context context,String code,String pay_password, IBaseRequestImp<String> imp) {
        // Resets the pay password using an SMS code sent under the key code. It sends no mobile,
        // whereas black_find_password adds one.
        String url = BASE_URL + "/fishplace/user/find-password";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("code",code);
        map.put("pay_password",pay_password);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }


    public void rule_withdrawal(Context context,String money,  IBaseRequestImp<String> imp) {
        // money is a string, so whatever formatting the caller uses, such as "100.00" versus
        // "100", reaches the server unchanged.
        String url = BASE_URL + "/fishplace/withdrawal/request-withdrawal";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("money",money);

        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //提现申请
    public void withdrawal_add(Context context,String money,String cipher,IBaseRequestImp<String> imp) {
        // money and cipher are strings passed through untouched. cipher is whatever the caller
        // prepared and is not computed here.
        String url = BASE_URL + "/fishplace/withdrawal/withdrawal-add";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("money",money);
        map.put("cipher",cipher);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }


    //获取订单数量
    public void order_count(Context context,int type,String begin_time,String end_time,IBaseRequestImp<String> imp) {
        // type is an int and goes out as a JSON number, while begin_time and end_time are strings
        // passed through. For example, type 2 with two empty times gives
        // "type":2,"begin_time":"","end_time":"".
        String url = BASE_URL + "/fishplace/order/order-count";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("type",type);
        map.put("begin_time",begin_time);
        map.put("end_time",end_time);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }
    //获取今日订单列表
    public void order_today(Context context, int order_status,int page, IBaseRequestImp<String> imp) {

        // Both order_status and page are ints, so they appear as JSON numbers. store_id comes from
        // UserStore.
        String url = BASE_URL + "/fishplace/order/order-today";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("order_status",order_status);
        map.put("page",page);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //今日收益详情
    public void today_earnings_list(Context context, int page, IBaseRequestImp<String> imp) {

        // Only page varies between calls; every other value comes from UserStore, the device or
        // the build.
        String url = BASE_URL + "/fishplace/order/today-earnings-list";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("page",page);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }



    //获取订单列表
    public void order_index(Context context,int order_status,String begin_time,String end_time,int page, IBaseRequestImp<String> imp) {
        // A date-bounded, paged order list. begin_time and end_time go in as strings, and
        // order_status and page as numbers. No page size is sent, unlike the black_ lists, which
        // fix pagesize at 10.
        String url = BASE_URL + "/fishplace/order/order-index";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("order_status",order_status);
        map.put("begin_time",begin_time);
        map.put("end_time",end_time);
        map.put("page",page);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }
    //订单详情
    public void order_details(Context context,String code,IBaseRequestImp<String> imp) {
        // Looks up one order by code, sent with the identity block and store_id from UserStore.
        String url = BASE_URL + "/fishplace/order/order-details";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("code",code);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }
    //订单退款
   public void order_cancel(Context context, String unique_id,String type, IBaseRequestImp<String> imp) {

        // Sends unique_id and a type string to the v110 cancel path. Both are passed through
        // exactly as given.
        String url = BASE_URL + "/fishplace/order/order-cancel-v110";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("unique_id",unique_id);
        map.put("type",type);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //商家日志
    public void store_log(Context context, int page, IBaseRequestImp<String> imp) {

        // The store log is read from the cumulative-order path, and only page varies between
        // calls.
        String url = BASE_URL + "/fishplace/order/cumulative-order";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
         map.put("page",page);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }
    //余额收支明细
    public void balance_payments(Context context,int type, int page, IBaseRequestImp<String> imp) {

        // type and page are ints. For example, type 0 and page 1 give "type":0,"page":1 inside
        // data.
        String url = BASE_URL + "/fishplace/order/balance-payments";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("type",type);
        map.put("page",page);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }






    //提现记录
    public void withdrawal_record(Context context,int page, IBaseRequestImp<String> imp) {
        // A paged withdrawal history. store_id comes from UserStore and no filter is sent.
        String url = BASE_URL + "/fishplace/withdrawal/withdrawal-record";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("page",page);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }


    /**
     * 活动
     */
    //审核列表
    public void audit_index(Context context,int type, int page, IBaseRequestImp<String> imp) {

        // A paged audit list filtered by an int type. Both values are written as JSON numbers.
        String url = BASE_URL + "/fishplace/audit/index";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("page",page);
        map.put("type",type);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }
    //添加通过
    public void add_audit(Context context,String bigfish_reward_id, String status,String reason, IBaseRequestImp<String> imp) {
        // Records a decision on one bigfish_reward_id. status and reason are strings, and a null
        // reason drops out of data.
        String url = BASE_URL + "/fishplace/audit/add-audit";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("bigfish_reward_id",bigfish_reward_id);
        map.put("status",status);
        map.put("reason",reason);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }


    /**
     * 商品操作
     */
    //获取商品分类
    public void product_index(Context context, int status, int page, IBaseRequestImp<String> imp) {

        // A paged product list filtered by an int status, sent to the v103 path. Both ints are
        // written as numbers.
        String url = BASE_URL + "/fishplace/product/index-v103";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("status",status);
        map.put("page", page);

        String data = new Gson().toJson(map);
        post(url, data, imp);
    }
    //取票时间创建
    public void product_time(Context context,String price,String reception_number,String begin_time, String end_time, IBaseRequestImp<String> imp) {
        // Creates a time slot. price, reception_number, begin_time and end_time are all strings,
        // so no numeric formatting happens here.
        String url = BASE_URL + "/fishplace/product/period-time-v103";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("price",price);
        map.put("reception_number",reception_number);
        map.put("begin_time",begin_time);
        map.put("end_time",end_time);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //删除规格
    public void product_del_specification(Context context,String specification_id, IBaseRequestImp<String> imp) {
        // Deletes one specification by its id string. The product it belongs to is not sent.
        String url = BASE_URL + "/fishplace/product/del-specification";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("specification_id",specification_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //添加商品
    public void product_add(Context context,String name,String type,String status,String price,String reception_number,String label_id, List<AddCommodityPrice> specification, IBaseRequestImp<String> imp) {
        // specification is a list of AddCommodityPrice objects, which Gson turns into a JSON array
        // of objects inside data. The fields of that class become the JSON keys, so renaming a
        // field there changes what the server receives.
        String url = BASE_URL + "/fishplace/product/add-v103";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("name",name);
        map.put("type",type);
        map.put("status",status);
        map.put("price",price);
        map.put("reception_number",reception_number);
        map.put("label_id",label_id);

        map.put("specification",specification);

        String data = new Gson().toJson(map);
        post(url, data, imp);
    }
    //审核商品
    public void product_audit(Context context,String product_id, IBaseRequestImp<String> imp) {
        // Sends one product_id for audit along with the identity block.
        String url = BASE_URL + "/fishplace/product/audit";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("product_id",product_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //商品上下架
    public void product_sold_out(Context context,String product_id, String type, IBaseRequestImp<String> imp) {
        // The type string is passed as given alongside product_id, to the v103 path.
        String url = BASE_URL + "/fishplace/product/sold-out-v103";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("product_id",product_id);
        map.put("type",type);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }



   //删除商品
    public void product_del(Context context, String product_id, IBaseRequestImp<String> imp) {

        // Deletes by product_id. The body is the identity block plus that one id.
        String url = BASE_URL + "/fishplace/product/del";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("product_id",product_id);
        String data = new Gson().toJson(map);

        post(url, data, imp);
    }
    //编辑商品
   public void product_edit(Context context,String product_id,String act,String name, String type, String price, String reception_number, String label_id, List<AddCommodityPrice> specification, List<String> del_specification_id, IBaseRequestImp<String> imp) {
        // Sends the identity block and product_id every time. The edit fields are added only when
        // act has text. A null del_specification_id or specification list drops out under default
        // Gson.
        String url = BASE_URL + "/fishplace/product/edit-v103";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("product_id",product_id);
        // With act null or empty, data holds exactly eight keys: user_id, user_type, store_type,
        // equipmentno, system, version, store_id and product_id. With act "1", the eight edit keys
        // inside this block join them, sixteen in all.
        if(null != act && !act.equals(""))
        {
            map.put("act",act);
            map.put("name",name);
            map.put("type",type);
            map.put("price",price);
            map.put("reception_number",reception_number);
            map.put("label_id",label_id);
            map.put("specification",specification);
            map.put("del_specification_id",del_specification_id);
        }


        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    /**
     * 视频
     */
    //获取视频列表
    public void video_index(Context context,int page, IBaseRequestImp<String> imp) {

        // A paged video list. store_id comes from UserStore.
        String url = BASE_URL + "/fishplace/video/index";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());

        map.put("page",page);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //上传视频
    public void video_add(Context context,File file,File img,   IBaseRequestImp<BaseBack> imp) {
        // Video upload with data plus optional file and img parts. The JSON carries only identity
        // and store_id.
        String url = BASE_URL + "/fishplace/video/add";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        String data = new Gson().toJson(map);
        map.clear();
        map.put("data",data);
        // Each part is added only when non-null, so a call with both files null sends data alone.
        if(file!=null)
        {
            map.put("file",file);
        }

        if(img!=null)
        {
            map.put("img",img);
        }
        request.upload(url, map, imp);
    }
    //视频播放次数
    public void video_play(Context context,String video_id,  IBaseRequestImp<String> imp) {
        // Records one play of video_id. The count is not kept here; the reply is whatever the
        // server returns.
        String url = BASE_URL + "/fishplace/video/play-video";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("video_id",video_id);

        String data = new Gson().toJson(map);
        post(url, data, imp);
    }


    //点赞
    public void video_praise(Context context,String video_id, IBaseRequestImp<String> imp) {

        // Sends video_id with the identity block to the praise path.
        String url = BASE_URL + "/fishplace/video/praise";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("video_id",video_id);


        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //置顶
    public void video_stick(Context context,String video_id, IBaseRequestImp<String> imp) {

        // Same body as video_praise at the stick path, with no flag saying which way to toggle.
        String url = BASE_URL + "/fishplace/video/stick";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("video_id",video_id);

        String data = new Gson().toJson(map);
        post(url, data, imp);
    }
    //删除视频
    public void video_delete(Context context,String video_id, IBaseRequestImp<String> imp) {

        // Deletes by video_id at the del path. The video's URLs are not sent, unlike
        // black_video_delete.
        String url = BASE_URL + "/fishplace/video/del";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("video_id",video_id);

        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //筛选视频
    public void video_select_video(Context context,int status, int page, IBaseRequestImp<String> imp) {

        // A paged video list filtered by an int status, both written as numbers.
        String url = BASE_URL + "/fishplace/video/select-video";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("status",status);
        map.put("page",page);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }


    /**
     * 形象图
     */
   //获取商圈形象图与视频
    public void cover_video(Context context, IBaseRequestImp<String> imp) {

        // Fetches the store cover image and video with just the identity block and store_id.
        String url = BASE_URL + "/fishplace/user/video";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }
    //商家封面视频上传
    public void cover_video_add(Context context,File file,File img,   IBaseRequestImp<BaseBack> imp) {
        // Same part layout as video_add, at the user video-add path. data is always present, and
        // each file is attached only when it is not null.
        String url = BASE_URL + "/fishplace/user/video-add";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        String data = new Gson().toJson(map);
        map.clear();
        map.put("data",data);
        if(file!=null)
        {
            map.put("file",file);
        }


        if(img!=null)
        {
            map.put("img",img);
        }
        request.upload(url, map, imp);
    }
   public void cover_image(Context context,String act,List<String> environment_pic, String logo,List<String> del_img, IBaseRequestImp<String> imp)
   {
       // Sent through post, not upload, because no File is attached: images are referenced only by
       // string. act is left out when null or empty. environment_pic and del_img are written as
       // JSON arrays and logo as a string.
       String url = BASE_URL + "/fishplace/user/img-cover";
       map.clear();
       map.put("user_id", UserStore.getInstance().getUser_id());
       map.put("user_type",UserStore.getInstance().getUser_type());
       map.put("store_type",UserStore.getInstance().getStore_type());
       map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
       map.put("system",1);
       map.put("version",DataCleanManager.getVersionCode(context));
       if(null != act && !act.equals(""))
       {
           map.put("act",act);
       }

       map.put("store_id",UserStore.getInstance().getStore_id());
       map.put("environment_pic",environment_pic);
       map.put("del_img",del_img);
       map.put("logo",logo);
       String data = new Gson().toJson(map);
       post(url, data, imp);
   }


    /**
     * 账号
     */
    //员工管理
    //员工列表
    public void staff_index(Context context,int page, IBaseRequestImp<String> imp) {
        // type is filled from UserStore's store_type, so store_type and type always carry the same
        // value in this body.
        String url = BASE_URL + "/fishplace/index/staff-index";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("type",UserStore.getInstance().getStore_type());

        map.put("page",page);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }
    //员工添加
    public void staff_add(Context context,String name,String mobile,   IBaseRequestImp<String> imp) {
        // Adds a staff member by name and mobile. type again repeats the stored store_type.
        String url = BASE_URL + "/fishplace/index/staff-add";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("type",UserStore.getInstance().getStore_type());
        map.put("name",name);
        map.put("mobile",mobile);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }
    //员工删除
    public void staff_del(Context context,String staff_id, IBaseRequestImp<String> imp) {

        // Removes staff by staff_id. It sends the same duplicated type as staff_index and
        // staff_add.
        String url = BASE_URL + "/fishplace/index/staff-del";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("type",UserStore.getInstance().getStore_type());
        map.put("staff_id",staff_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }


    //用户评论列表
    public void comment_index(Context context,int page, IBaseRequestImp<String> imp) {
        // A paged list of user comments for the stored store.
        String url = BASE_URL + "/fishplace/index/comment-index";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("page",page);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }








    //用户端图片上传
    public void uploads_img(Context context,File img, IBaseRequestImp<BaseBack> imp) {
        // data carries only the identity block, with no store_id. img is added without a null
        // check.
        String url = BASE_URL + "/fishplace/user/uploads-img";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));

        String data = new Gson().toJson(map);

        map.clear();
        map.put("data",data);
        map.put("img",img);

        request.upload(url, map, imp);
    }

    //商家图片上传
    public void store_img(Context context, File img,IBaseRequestImp<BaseBack> imp) {
        // Same as uploads_img at the store-img path, but img is attached only when it is not null.
        String url = BASE_URL + "/fishplace/user/store-img";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));

        String data = new Gson().toJson(map);

        map.clear();
        map.put("data", data);

        if(img!=null)
        {
            map.put("img",img);
        }
        request.upload(url, map, imp);
    }

   //删除图片
    public void delete_img(Context context,String imageUrl,IBaseRequestImp<String> imp) {

        // imageUrl is the address of the image to delete and travels inside the JSON.
        String url = BASE_URL + "/fishplace/user/delete-img";
        // Sends no store_id, whereas black_delete_img includes one.
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("url",imageUrl);

        String data = new Gson().toJson(map);
        post(url, data, imp);

    }
   //商家编辑前获取商家信息
    public void place_edit( Context context, IBaseRequestImp<String> imp) {
        // The fetch overload sends identity and store_id only, through post. The caller gets the
        // raw text it uses to fill the edit form.
        String url = BASE_URL + "/fishplace/newlogin/place-edit";
        map.clear();

        map.put("user_id",UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }
   //商家编辑
    public void place_edit(Context context,String store_name, String business_start, String business_end,String address,String province,String city,String area,Double lat,Double lng,String store_source, String label_id,  IBaseRequestImp<BaseBack> imp) {
        // The submit overload at the same path. It adds the store fields and fixes act to "1",
        // then goes through upload with data as its only part, so the callback receives the
        // BaseBack.
        String url = BASE_URL + "/fishplace/newlogin/place-edit";

        map.clear();
        map.put("user_id",UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("store_name",store_name);
        map.put("business_start", business_start);
        map.put("business_end",business_end);
        map.put("address",address);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        // lat and lng are boxed Doubles here, unlike register's primitives. A null one drops out
        // of data under default Gson instead of being sent as a number.
        map.put("lat",lat);
        map.put("lng",lng);
        map.put("store_source", store_source);
        map.put("label_id", label_id);

        map.put("act","1");
        String data = new Gson().toJson(map);
        map.clear();
        map.put("data",data);
        request.upload(url, map, imp);
    }

    public void phone_edit(Context context, String mobile, String verification_code, IBaseRequestImp<String> imp)
    {
        // Changes the account phone with mobile and verification_code at /fishplace/index/edit.
        // store_id comes from UserStore.
        String url = BASE_URL + "/fishplace/index/edit";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("mobile",mobile);
        map.put("verification_code",verification_code);
        String data = new Gson().toJson(map);
        post(url, data, imp);


    }

    public void account_settings( Context context, IBaseRequestImp<String> imp)
    {
        // Fetches account settings with the identity block and store_id, all from UserStore.
        String url = BASE_URL + "/fishplace/newlogin/account-settings";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }



    /**
     * 黑鱼活动
     */
    //活动页面店铺信息

    public void black_index(Context context, String store_id,IBaseRequestImp<String> imp)
    {
        // The black_ calls spell out the full host instead of using BASE_URL, so changing BASE_URL
        // does not move any of them. This one takes store_id as an argument.
        String url = "https://api.merchant.example/blackplace/store-api/index";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", store_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    public void black_left_index(Context context, String store_id, IBaseRequestImp<String> imp)
    {
        // Same body as black_index at the store-account-v110 path. store_id is again the argument.
        String url = "https://api.merchant.example/blackplace/store-api/store-account-v110";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", store_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

   //店铺营业状态
    public void black_open_store(Context context, String status, IBaseRequestImp<String> imp)
    {
        // Sends an explicit status string with store_id from UserStore, whereas open_store sends
        // none.
        String url = "https://api.merchant.example/blackplace/store-api/set-storestatus";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("status",status);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //今日营业额详情
    public void black_today_order(Context context, int page,String status, IBaseRequestImp<String> imp)
    {
        // A paged list with pagesize fixed at 10, so page 3 covers rows 21 to 30 if the server
        // pages by that size. status is optional.
        String url = "https://api.merchant.example/blackplace/store-api/today-order-v103";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("page", page);
        map.put("pagesize", 10);
        // For example, status null or "" sends no status key, while status "1" adds "status":"1".
        if(null != status && !status.equals(""))
        {
            map.put("status", status);
        }
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }
    //今日营业额
    public void black_today_order_count(Context context, IBaseRequestImp<String> imp)
    {
        // Totals only, with no paging keys. The identity block and store_id are sent.
        String url = "https://api.merchant.example/blackplace/store-api/order-list-count";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //本月详情
    public void black_today_order_money(Context context, int page, IBaseRequestImp<String> imp)
    {
        // pagesize is fixed at 10 here too, and only page varies between calls.
        String url = "https://api.merchant.example/blackplace/store-api/today-order-money-v103";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("page", page);
        map.put("pagesize", 10);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //订单列表
    public void black_order_index(Context context, String status, String b_time, String e_time, int page, IBaseRequestImp<String> imp)
    {
        // b_time and e_time are passed as given. No pagesize is sent, unlike black_today_order.
        String url = "https://api.merchant.example/blackplace/store-api/order-list-v103";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));

        // status is dropped when null or empty, so a blank filter asks for all statuses without
        // sending an empty string.
        if(null != status && !status.equals(""))
        {
            map.put("status", status);
        }
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("b_time", b_time);
        map.put("e_time", e_time);
        map.put("page", page);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //订单详情
    public void black_order_details(Context context, String code, IBaseRequestImp<String> imp)
    {
        // Looks up one order by code, as order_details does, on the black_ host.
        String url = "https://api.merchant.example/blackplace/store-api/order-detail-v103";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("code", code);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }


    //二维码退款
    public void black_qrcode_cancel(Context context, String code, IBaseRequestImp<String> imp)
    {
        // Sends the scanned code to the qrcode-writeoff path with store_id from UserStore.
        String url = "https://api.merchant.example/blackplace/store-api/qrcode-writeoff";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("code", code);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //订单退款
    public void black_order_cancel(Context context, String qrno, IBaseRequestImp<String> imp)
    {
        // Uses qrno rather than code and goes to order-writeoff. Otherwise its body matches
        // black_qrcode_cancel.
        String url = "https://api.merchant.example/blackplace/store-api/order-writeoff";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("qrno", qrno);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //我的钱包
    public void black_my_wallet(Context context, IBaseRequestImp<String> imp)
    {
        // Fetches the wallet with just the identity block and store_id.
        String url = "https://api.merchant.example/blackplace/store-api/my-wallet";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //银行卡信息
    public void black_bankcard_info(Context context, IBaseRequestImp<String> imp)
    {
        // Fetches the stored card with the same body as black_my_wallet.
        String url = "https://api.merchant.example/blackplace/store-api/bankcard-info";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //添加银行卡
    public void black_add_bankcard(Context context, String bank_director,String bank_director_code,String bank_name,String bank_code,String bank_phone,String bank_logo,String bankcard_type,String code, IBaseRequestImp<String> imp)
    {
        // Eight caller strings go in as given, including bank_logo and the SMS code under code.
        // bank_director_code replaces the bank_identity key used by the non-black calls.
        String url = "https://api.merchant.example/blackplace/store-api/add-bankcard";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("bank_director",bank_director);
        map.put("bank_director_code",bank_director_code);
        map.put("bank_name",bank_name);
        map.put("bank_code",bank_code);
        map.put("bank_phone",bank_phone);
        map.put("bank_logo",bank_logo);
        map.put("bankcard_type",bankcard_type);
        map.put("code",code);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }
   //设置密码
    public void black_set_pay_password(Context context, String password,IBaseRequestImp<String> imp)
    {
        // The key is password, not pay_password as in set_pay_password. The value is sent as
        // given.
        String url = "https://api.merchant.example/blackplace/store-api/set-password";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("password",password);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //修改密码
    public void black_update_pay_password(Context context, String oldpay_password, String newpay_password, IBaseRequestImp<String> imp)
    {
        // Uses the same two keys as update_pay_password, at the black_ edit-password path.
        String url = "https://api.merchant.example/blackplace/store-api/edit-password";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("oldpay_password", oldpay_password);
        map.put("newpay_password", newpay_password);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //找回密码
    public void black_find_password(Context context, String mobile, String code,String password, IBaseRequestImp<String> imp)
    {
        // Adds mobile to the reset, whereas find_password has no mobile key.
        String url = "https://api.merchant.example/blackplace/store-api/find-password";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("password", password);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //提现规则
    public void black_withdraw_money(Context context, String money, IBaseRequestImp<String> imp)
    {
        // money is a string passed unchanged to the withdraw-money path.
        String url = "https://api.merchant.example/blackplace/store-api/withdraw-money";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("money", money);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    public void black_confirm_withdraw(Context context, String money,String password, IBaseRequestImp<String> imp)
    {
        // Sends money and password together. Both are plain strings from the caller.
        String url = "https://api.merchant.example/blackplace/store-api/confirm-withdraw";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("money", money);
        map.put("password", password);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //收支明细
    public void black_income_record(Context context, int page, String type,IBaseRequestImp<String> imp)
    {
        // A paged record list with pagesize fixed at 10 and an optional type string.
        String url = "https://api.merchant.example/blackplace/store-api/income-record";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("page", page);
        map.put("pagesize", 10);
        // type is dropped when null or empty, the same rule black_today_order applies to status.
        if(null != type && !type.equals(""))
        {
            map.put("type", type);
        }
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //全部收支
    public void black_all_income(Context context, int page,IBaseRequestImp<String> imp)
    {
        // The unfiltered counterpart of black_income_record: page plus the fixed pagesize 10.
        String url = "https://api.merchant.example/blackplace/store-api/all-income";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("page", page);
        map.put("pagesize", 10);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //提现记录
    public void black_withdrawal_record(Context context, int page,IBaseRequestImp<String> imp)
    {
        // A paged withdrawal history with pagesize 10, on the black_ host.
        String url = "https://api.merchant.example/blackplace/store-api/withdrawal-record";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("page", page);
        map.put("pagesize", 10);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }



    //pk码二维码核销前查看
    public void black_pk_examine(Context context, String qrno,IBaseRequestImp<String> imp)
    {
        // Sends the scanned qrno to new-pk-examine, reading store_id from UserStore.
        String url = "https://api.merchant.example/blackplace/store-api/new-pk-examine";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("qrno", qrno);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //核销pk码
    public void black_uploadpk(Context context, String code,List<File> files,String harvest,String province,String city,String area,String black_num, IBaseRequestImp<BaseBack> imp)
    {
        // The files go through request.uploadFiles as a separate list rather than as map entries,
        // so any number of images can be attached. The map carries only data.
        String url = "https://api.merchant.example/blackplace/store-api/up-refund";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("code",code);
        map.put("harvest",harvest);
        map.put("province",province);
        map.put("city",city);
        map.put("area",area);
        map.put("black_num",black_num);
        // code, harvest, the three location strings and black_num are all inside data. None of
        // them is validated here.
        String data = new Gson().toJson(map);

        map.clear();
        map.put("data",data);
        request.uploadFiles(url,files,map, imp);

    }

    //商家信息页
    public void black_store_info(Context context, String store_id,IBaseRequestImp<String> imp)
    {
        // Takes store_id from the argument, like black_index, rather than from UserStore.
        String url = "https://api.merchant.example/blackplace/store-api/store-info";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", store_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //形象视频
    public void black_video_list(Context context, int  status, int page,IBaseRequestImp<String> imp)
    {
        // status and page are ints, and pagesize is fixed at 10.
        String url = "https://api.merchant.example/blackplace/store-api/video-list";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("status", status);
        map.put("page", page);
        map.put("pagesize", 10);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //视频播放次数
    public void black_video_play(Context context, String video_id, IBaseRequestImp<String> imp)
    {

        // Sends video_id to videoadd-num on the black_ host.
        String url = "https://api.merchant.example/blackplace/store-api/videoadd-num";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("video_id", video_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //视频点赞
    public void black_video_praise(Context context, String video_id, IBaseRequestImp<String> imp)
    {

        // Sends video_id to praise. The body matches black_video_play.
        String url = "https://api.merchant.example/blackplace/store-api/praise";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("video_id", video_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //视频置顶
    public void black_video_stick(Context context, String video_id,String type, IBaseRequestImp<String> imp)
    {
        // Adds a type string to video_id at the video-cover path. The type is passed as given.
        String url = "https://api.merchant.example/blackplace/store-api/video-cover";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("video_id", video_id);
        map.put("type", type);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //视频删除
    public void black_video_delete(Context context, String video_id,String video_url,String video_img,IBaseRequestImp<String> imp)
    {

        // Sends the video's URL and image strings along with video_id, so the caller must already
        // hold them, for example from black_video_list.
        String url = "https://api.merchant.example/blackplace/store-api/video-delete";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("video_id", video_id);
        map.put("video_url", video_url);
        map.put("video_img", video_img);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //视频上传 file 视频 img 封面
    public void black_video_add(Context context, File file,File img,  IBaseRequestImp<BaseBack> imp)
    {
        // Same part layout as video_add. data is always sent, and file and img are each attached
        // only when they are not null.
        String url = "https://api.merchant.example/blackplace/store-api/video-upload";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());

        String data = new Gson().toJson(map);
        map.clear();

        map.put("data",data);
        if(file!=null)
        {
            map.put("file",file);
        }

        if(img!=null)
        {
            map.put("img",img);
        }
        request.upload(url, map, imp);
    }

    //商家介绍
    public void black_store_content(Context context,String content,List<String> del_img, IBaseRequestImp<String> imp)
    {
        // Posted, not uploaded. content is left out when empty and must be non-null. del_img is
        // always put as an array.
        String url = "https://api.merchant.example/blackplace/store-api/store-content";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        if(!content.equals(""))
        {
            map.put("content",content);
        }

        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("del_img",del_img);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //购前必看
    public void black_store_instructions(Context context,String instructions, List<String> del_img, IBaseRequestImp<String> imp)
    {
        // Same pattern as black_store_content for the instructions text, with del_img always
        // included.
        String url = "https://api.merchant.example/blackplace/store-api/store-instructions";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));

        if(!instructions.equals(""))
        {
            map.put("instructions",instructions);
        }
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("del_img",del_img);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //商家介绍和购前说明
    public void black_get_content(Context context, IBaseRequestImp<String> imp)
    {
        // Fetches both texts with a single request carrying only identity and store_id.
        String url = "https://api.merchant.example/blackplace/store-api/get-content";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //封面视频
    public void black_cover_video(Context context, IBaseRequestImp<String> imp)
    {

        // Fetches the cover video with just identity and store_id.
        String url = "https://api.merchant.example/blackplace/store-api/store-video-stick";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //我的商品
    public void  black_my_goods(Context context,int status,int page, IBaseRequestImp<String> imp) {

        // status and page are ints, and pagesize is fixed at 10.
        String url = "https://api.merchant.example/blackplace/store-api/my-goods";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("status",status);
        map.put("page",page);
        map.put("pagesize",10);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //活动添加
    public void black_add_goods(Context context,String name,String type,String action_type,String label_id,String rod_id,String content,String event_statr_time,String event_end_time,  List<AddBlcakCommodityPrice> productlist, IBaseRequestImp<String> imp) {

        // productlist is a list of AddBlcakCommodityPrice objects, which Gson writes as an array
        // of objects. All keys are sent exactly as spelled, including event_statr_time.
        String url = "https://api.merchant.example/blackplace/store-api/add-goods-v103";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("name",name);
        map.put("type",type);
        map.put("action_type",action_type);
        map.put("label_id",label_id);
        map.put("rod_id",rod_id);
        map.put("content",content);
        map.put("event_statr_time",event_statr_time);
        map.put("event_end_time",event_end_time);

        // A null productlist drops the key entirely, while an empty list sends "productlist":[].
        map.put("productlist",productlist);

        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //活动时间段
    public void black_product_time(Context context,String begin_time, String end_time, IBaseRequestImp<String> imp) {
        // Sends the two time strings with identity only. No store_id is included, unlike the other
        // black_ goods calls.
        String url = "https://api.merchant.example/blackplace/store-api/period-time";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("begin_time",begin_time);
        map.put("end_time",end_time);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }


    //活动编辑前商品下架
    public void black_goods_offline(Context context,String same_logo, IBaseRequestImp<String> imp) {
        // same_logo is the only goods-specific value. The body matches black_goods_online, with
        // only the path differing.
        String url = "https://api.merchant.example/blackplace/store-api/goods-offline";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("same_logo",same_logo);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }


    //活动编辑失败商品上架
    public void black_goods_online(Context context,String same_logo, IBaseRequestImp<String> imp) {
        // The reverse path of black_goods_offline, carrying the same same_logo.
        String url = "https://api.merchant.example/blackplace/store-api/goods-online";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("same_logo",same_logo);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }


    //提交审核
    public void black_submit_review(Context context,String same_logo, IBaseRequestImp<String> imp) {
        // Sends same_logo to submit-review with the identity block and store_id.
        String url = "https://api.merchant.example/blackplace/store-api/submit-review";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("same_logo",same_logo);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //删除草稿
    public void black_delete_draft(Context context,String same_logo, IBaseRequestImp<String> imp) {
        // Sends same_logo to delete-draft. The body matches the other same_logo calls.
        String url = "https://api.merchant.example/blackplace/store-api/delete-draft";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("same_logo",same_logo);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //根据same_logo获得商品信息
    public void black_get_goodsinfo(Context context,String same_logo, IBaseRequestImp<String> imp) {

        // Fetches goods details by same_logo, returned as raw text for the caller to parse.
        String url = "https://api.merchant.example/blackplace/store-api/get-goodsinfo";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("same_logo",same_logo);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }
    //活动编辑
    public void black_edit_goods(Context context, String same_logo, String name, String type, String content, String label_id, String rod_id, String event_statr_time, String event_end_time,  String edit_status,List<AddBlcakCommodityPrice> datelist, List<String> del_specification_id, IBaseRequestImp<String> imp) {

        // edit_status is sent under its own name, and the list goes under "datelist".
        // event_statr_time keeps the same spelling as in black_add_goods.
        String url = "https://api.merchant.example/blackplace/store-api/edit-goods-v103";

        // datelist and del_specification_id are serialized as JSON arrays. A null
        // del_specification_id drops out under default Gson, while an empty list sends [].
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("same_logo",same_logo);
        map.put("name",name);
        map.put("type",type);
        map.put("content",content);
        map.put("label_id",label_id);
        map.put("rod_id",rod_id);
        map.put("event_statr_time",event_statr_time);
        map.put("event_end_time",event_end_time);
        map.put("edit_status", edit_status);
        map.put("datelist",datelist);
        map.put("del_specification_id",del_specification_id);

        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //修改座位数
    public void black_edit_goods_seat(Context context, String same_logo, String product_id,String seats_num, IBaseRequestImp<String> imp) {
        // seats_num is a string, so it is written in quotes in the JSON, not as a number.
        String url = "https://api.merchant.example/blackplace/store-api/edit-goods-seat";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("same_logo",same_logo);
        map.put("product_id",product_id);
        map.put("seats_num",seats_num);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }
    //删除库存
    public void black_delete_info(Context context,String same_logo,String product_id, IBaseRequestImp<String> imp) {
        // Sends same_logo and product_id to deleteinfo.
        String url = "https://api.merchant.example/blackplace/store-api/deleteinfo";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("same_logo",same_logo);
        map.put("product_id",product_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }


    //商家评价
    public void black_store_eval(Context context, int page,IBaseRequestImp<String> imp)
    {
        // A paged list of evaluations with pagesize fixed at 10.
        String url = "https://api.merchant.example/blackplace/store-api/store-eval";

        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("page", page);
        map.put("pagesize", 10);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }


     //形象图
    public void black_cover_image(Context context, List<String> environment_pic, String logo, List<String> objlist, IBaseRequestImp<String> imp)
    {
        // Sent through post with image strings only. environment_pic and objlist become arrays and
        // logo a string.
        String url = "https://api.merchant.example/blackplace/store-api/set-storeimg";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id", UserStore.getInstance().getStore_id());
        map.put("environment_pic", environment_pic);
        map.put("objlist", objlist);
        map.put("logo", logo);
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }

    //图片上传
    public void black_uploads_img(Context context, File img, IBaseRequestImp<BaseBack> imp)
    {
        // data carries no store_id. img is attached without a null check.
        String url = "https://api.merchant.example/blackplace/store-api/upload-img";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        String data = new Gson().toJson(map);
        map.clear();
        map.put("data",data);
        map.put("img", img);
        request.upload(url, map,  imp);
    }
    //删除图片
    public void black_delete_img(Context context,String imageUrl,IBaseRequestImp<String> imp) {

        // imageUrl is the image address inside the JSON.
        String url = "https://api.merchant.example/blackplace/store-api/delete-img";
        // Unlike delete_img, this body includes store_id from UserStore.
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("url",imageUrl);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }
   //状态轮播列表
    public void black_screen_list(Context context,IBaseRequestImp<String> imp) {
        // Fetches the list with identity and store_id only.
        String url = "https://api.merchant.example/blackplace/store-api/screenlist";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }


    //回鱼黑鱼列表
    public void black_back_fish(Context context,int page,IBaseRequestImp<String> imp)
    {
        // A paged list under the back-fish module, using page with no pagesize.
        String url = "https://api.merchant.example/blackplace/back-fish/back-fish";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("page",page);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //回鱼订单列表
    public void black_back_fish_order(Context context,int page, String bizOrderNo, IBaseRequestImp<String> imp)
    {
        // Adds bizOrderNo to the paged query, passing it as given.
        String url = "https://api.merchant.example/blackplace/back-fish/back-fish-order";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("page",page);
        map.put("bizOrderNo",bizOrderNo);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //鱼列表
    public void black_back_list(Context context,int page,IBaseRequestImp<String> imp)
    {
        // A paged list at backlist with the same body as black_back_fish.
        String url = "https://api.merchant.example/blackplace/back-fish/backlist";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("page",page);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //鱼列表订单
    public void black_back_list_order(Context context,int page, String product_id,IBaseRequestImp<String> imp)
    {
        // Filters a paged list by product_id.
        String url = "https://api.merchant.example/blackplace/back-fish/backlistorder";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("page",page);
        map.put("product_id",product_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //一键退款
    public void black_back_oneclick(Context context,String product_id,IBaseRequestImp<String> imp)
    {
        // Sends product_id to oneclick with the identity block and store_id.
        String url = "https://api.merchant.example/blackplace/store-api/oneclick";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
  map.put("product_id",product_id);
        String data = new Gson().toJson(map);
        post(url, data, imp);

    }

    //一键退款入账用户
    public void black_back_paysms(Context context,String bizOrderNo,String bizUserId,String verificationCode, String amount, String consumerIp, IBaseRequestImp<String> imp)
    {
        // bizUserId comes from the argument here, not from UserStore as it does in bankadd.
        String url = "https://api.merchant.example/blackplace/store-api/paysms";
        map.clear();
        map.put("user_id", UserStore.getInstance().getUser_id());
        map.put("user_type",UserStore.getInstance().getUser_type());
        map.put("store_type",UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system",1);
        map.put("version",DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("bizOrderNo",bizOrderNo);
        map.put("bizUserId",bizUserId);
        map.put("verificationCode",verificationCode);  //短信验证码
        map.put("amount", amount); //支付金额
        map.put("consumerIp", consumerIp); //终端ip地址
        String data = new Gson().toJson(map);
        post(url, data, imp);
    }


    //商家信息编辑
    public void  black_store_info_edit(Context context, String store_name, String business_start, String business_end, String address, String province, String city, String area, Double lat, Double lng, String store_source, String label_id, String owner_name, String identity_card, String store_phone, String identity_front_pic_old, String identity_reverse_pic_old, File identity_front_pic, File identity_reverse_pic,  IBaseRequestImp<BaseBack> imp)
    {
        // Sends the old picture references as strings inside data and the new pictures as File
        // parts. The server gets both in one request.
        String url = "https://api.merchant.example/blackplace/store-api/store-info-edit";

        map.clear();
        map.put("user_id",UserStore.getInstance().getUser_id());
        map.put("user_type", UserStore.getInstance().getUser_type());
        map.put("store_type", UserStore.getInstance().getStore_type());
        map.put("equipmentno", DeviceIdFactory.getInstance(context).getDeviceUuid());
        map.put("system", 1);
        map.put("version", DataCleanManager.getVersionCode(context));
        map.put("store_id",UserStore.getInstance().getStore_id());
        map.put("store_name",store_name);
        map.put("business_start", business_start);
        map.put("business_end",business_end);
        map.put("address",address);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("lat",lat);
        map.put("lng",lng);
        map.put("store_source", store_source);
        map.put("label_id", label_id);
        map.put("owner_name", owner_name);
        map.put("identity_card", identity_card);
        map.put("store_phone", store_phone);
        map.put("identity_front_pic_old", identity_front_pic_old);
        map.put("identity_reverse_pic_old", identity_reverse_pic_old);
        // The JSON is built before the clear, so the two File values added next exist only as
        // parts and never inside data.
        String data = new Gson().toJson(map);
        map.clear();
        map.put("data", data);

        map.put("identity_front_pic", identity_front_pic);
        map.put("identity_reverse_pic", identity_reverse_pic);


        request.upload(url, map, imp);
    }

    //微信登录
    public void wx_login( String data, IBaseRequestImp<String> imp) {
        // The caller supplies data already serialized. post wraps it under "data", and nothing
        // from UserStore or the device is added.
        String url = BASE_URL + "/user/user/wx-login";
        map.clear();
        post(url, data, imp);
    }

    /**
     * The caller supplies the full URL. The only JSON field is user_id, read from User.getInstance
     * rather than UserStore.
     */
    public void upLoad(String url, File file, IBaseRequestImp<BaseBack> imp) {
        map.clear();
        map.put("user_id", User.getInstance().getUser_user_id());
        String data = new Gson().toJson(map);

        map.clear();
        map.put("data", data);
        map.put("file", file);
        Log.i("postparams_url", url);
        // Logs the part map, in which each File shows its path, just before handing it to
        // request.upload.
        Log.i("postparams", map.toString());
        request.upload(url, map, imp);
    }


}
