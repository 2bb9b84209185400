/*
 * Keeps the signed-in user, session token and assorted app settings across launches by writing
 * them into private SharedPreferences files through one process-wide instance. Object and most
 * string values go through the same round trip: Java serialization into a byte buffer, Base64 text
 * stored under a fixed key, then the reverse on read, returning null when nothing is stored or the
 * bytes cannot be read back. A few values (flags, timestamps and some ids) are stored directly as
 * booleans, longs or plain strings. Several pairs of methods share one preferences file under
 * different keys, so clearing or editing a file affects every value kept in it. isLogin and
 * isOneSelf derive their answers from the stored UserInfo.
 */
package com.velridor.tsyt.app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.velridor.tsyt.app.FilmApplication;
import com.velridor.tsyt.entity.InitApp;
import com.velridor.tsyt.entity.UserInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class GlobalUserInfo {
    private GlobalUserInfo() {
    }

    /**
     * Returns the single shared instance; the instance holds no fields of its own, so all state
     * lives in the preferences files.
     */
    public static GlobalUserInfo getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The JVM initializes this nested class only on the first getInstance call, so the instance is
     * created lazily, and class initialization makes that creation happen exactly once even across
     * threads.
     */
    private static class Holder {
        private static final GlobalUserInfo INSTANCE = new GlobalUserInfo();
    }

    /**
     * A null argument is ignored, so this method cannot erase a stored user; clearUserModel does
     * that.
     */
    public void setUserInfo(UserInfo userInfo) {
        if (userInfo==null){
            return;
        }
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // Serialization requires UserInfo and every object it references to be Serializable;
            // otherwise writeObject throws NotSerializableException, which is an IOException, and
            // nothing is written.
            ObjectOutputStream objOut=new ObjectOutputStream(byteArrayOutputStream);
            objOut.writeObject(userInfo);
            //Base64 编码
            String userbase64 = new String(Base64.encode(byteArrayOutputStream.toByteArray(),Base64.DEFAULT));
            // The key "content" must match the one getUserModel reads, and the USER_INFO file is
            // the one clearUserModel empties.
            editor.putString("content", userbase64);
            // apply returns at once and writes to disk in the background, while later reads in the
            // same process already see the new value.
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the flag under "first" in the USER_FIRST_ENTER file, which also holds the
     * "firstLogin" flag.
     */
    public void setFirstEnter(boolean isFirst) {
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.USER_FIRST_ENTER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("first", isFirst);
        editor.apply();
    }

    /**
     * Returns true until setFirstEnter has stored a value, so a fresh install reports a first
     * entry.
     */
    public boolean isFirstEnter() {
        return FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.USER_FIRST_ENTER, Context.MODE_PRIVATE)
                .getBoolean("first", true);
    }

    /**
     * Uses the same USER_FIRST_ENTER file as setFirstEnter, under a different key.
     */
    public void setFirstLogin(boolean isFirstLogin) {
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.USER_FIRST_ENTER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("firstLogin", isFirstLogin);
        editor.apply();
    }

    /**
     * Unlike isFirstEnter, the default here is false, so with no stored value the first login is
     * not reported.
     */
    public boolean isFirstLogin() {
        return FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.USER_FIRST_ENTER, Context.MODE_PRIVATE)
                .getBoolean("firstLogin", false);
    }

    /**
     * Empties every key in the USER_INFO file and also marks the app as logged out through
     * AppConfig; the token, phone and other values in their own files are left untouched.
     */
    public boolean clearUserModel() {
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        // The login flag is changed before the commit, so it changes even if the commit fails.
        AppConfig.getInstance().setLogin(false);
        // commit writes synchronously and returns whether the write reached storage, which is the
        // result returned to the caller.
        return editor.commit();

    }

    /**
     * Reverses setUserInfo: Base64 text is decoded to bytes and read back as a UserInfo object;
     * with nothing stored the result is null.
     */
    public UserInfo getUserModel() {
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.USER_INFO, Context.MODE_PRIVATE);
        String userbase64 = sp.getString("content", "");
        // With no stored value the empty string decodes to zero bytes, and the ObjectInputStream
        // constructor then throws EOFException while reading the stream header, so the method
        // returns null. The DEFAULT flag accepts the line breaks that the DEFAULT encoder inserts.
        ByteArrayInputStream  bais = new ByteArrayInputStream(Base64.decode(userbase64.getBytes(),Base64.DEFAULT));
        ObjectInputStream ois = null;
        UserInfo userInfo = null;
        try {
            ois = new ObjectInputStream(bais);
            // Read and class-lookup failures are caught and yield null, but a stored object of
            // another type would raise a ClassCastException here, which propagates to the caller.
            userInfo = (UserInfo)ois.readObject();
        } catch (IOException e) {
        } catch (ClassNotFoundException e) {
        }
        return userInfo;
    }



    /**
     * Null or empty tokens are ignored, so a stored token can only be replaced, not removed,
     * through this method.
     */
    public void setAccessToken(String token) {
        if (TextUtils.isEmpty(token)){
            return;
        }
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.ACCESS_TOKEN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objOut=new ObjectOutputStream(byteArrayOutputStream);
            // The String is serialized as an object before Base64 encoding, so the stored text is
            // not the token itself and must be read back through getAccessToken.
            objOut.writeObject(token);
            //Base64 编码
            String userbase64 = new String(Base64.encode(byteArrayOutputStream.toByteArray(),Base64.DEFAULT));
            editor.putString("token", userbase64);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same decode path as getUserModel; returns null when no token was stored or the bytes cannot
     * be read back.
     */
    public String getAccessToken() {
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.ACCESS_TOKEN, Context.MODE_PRIVATE);
        String userbase64 = sp.getString("token", "");
        ByteArrayInputStream  bais = new ByteArrayInputStream(Base64.decode(userbase64.getBytes(),Base64.DEFAULT));
        ObjectInputStream ois = null;
        String token = null;
        try {
            ois = new ObjectInputStream(bais);
            token = (String)ois.readObject();
        } catch (IOException e) {
        } catch (ClassNotFoundException e) {
        }
        return token;
    }

    /**
     * The time lives in the ACCESS_TOKEN file under "tipTime" and defaults to 0 when never set.
     */
    public long getNotificationTipTime() {
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.ACCESS_TOKEN, Context.MODE_PRIVATE);
        return sp.getLong("tipTime", 0);
    }

    /**
     * Writes a raw long with no serialization, beside the serialized token in the same file.
     */
    public void setNotificationTipTime(long time) {
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.ACCESS_TOKEN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("tipTime", time);
        editor.apply();
    }

    /**
     * Empty input is skipped; the value is serialized into the SHARE_SOURCE file under
     * "shareSource".
     */
    public void setShareSource(String source) {
        if (TextUtils.isEmpty(source)){
            return;
        }
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.SHARE_SOURCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objOut=new ObjectOutputStream(byteArrayOutputStream);
            objOut.writeObject(source);
            //Base64 编码
            String userbase64 = new String(Base64.encode(byteArrayOutputStream.toByteArray(),Base64.DEFAULT));
            editor.putString("shareSource", userbase64);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is stored, because the empty default cannot be deserialized.
     */
    public String getShareSource() {
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.SHARE_SOURCE, Context.MODE_PRIVATE);
        String s = sp.getString("shareSource", "");
        ByteArrayInputStream  bais = new ByteArrayInputStream(Base64.decode(s.getBytes(),Base64.DEFAULT));
        ObjectInputStream ois = null;
        String shareSource = null;
        try {
            ois = new ObjectInputStream(bais);
            shareSource = (String)ois.readObject();
        } catch (IOException e) {
        } catch (ClassNotFoundException e) {
        }
        return shareSource;
    }

    /**
     * Shares the SHARE_SOURCE file with setShareSource, using the key "service_tel".
     */
    public void setServiceTel(String tel) {
        if (TextUtils.isEmpty(tel)){
            return;
        }
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.SHARE_SOURCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objOut=new ObjectOutputStream(byteArrayOutputStream);
            objOut.writeObject(tel);
            //Base64 编码
            String userbase64 = new String(Base64.encode(byteArrayOutputStream.toByteArray(),Base64.DEFAULT));
            editor.putString("service_tel", userbase64);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same round trip as getShareSource; null means no number was saved or it could not be
     * decoded.
     */
    public String getServiceTel() {
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.SHARE_SOURCE, Context.MODE_PRIVATE);
        String s = sp.getString("service_tel", "");
        ByteArrayInputStream  bais = new ByteArrayInputStream(Base64.decode(s.getBytes(),Base64.DEFAULT));
        ObjectInputStream ois = null;
        String service_tel = null;
        try {
            ois = new ObjectInputStream(bais);
            service_tel = (String)ois.readObject();
        } catch (IOException e) {
        } catch (ClassNotFoundException e) {
        }
        return service_tel;
    }

    /**
     * A user counts as logged in only when a UserInfo can be read back and its user id is neither
     * null nor empty. Any exception during the read, such as a ClassCastException from
     * getUserModel, is printed and yields false.
     */
    public boolean isLogin() {
        boolean b=false;
        try {
            // Each call deserializes the stored user again, so a change made by setUserInfo or
            // clearUserModel shows up on the next call.
            UserInfo userInfo = getInstance().getUserModel();
            if (userInfo!=null&& !TextUtils.isEmpty(userInfo.getUser_id())){
                b=true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return b;
    }




    /**
     * Compares the given id with the stored user's id through TextUtils.equals, which treats two
     * nulls as equal. For example, a stored user whose id is null matched against null returns
     * true, while no stored user at all returns false.
     */
    public boolean isOneSelf(String id) {
        boolean b=false;
        try {
            UserInfo userInfo = getInstance().getUserModel();
            if (userInfo!=null&& TextUtils.equals(userInfo.getUser_id(),id)){
                b=true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return b;
    }


    //保存InitApp
    public void setInitApp(InitApp initApp) {
        // A null InitApp is ignored; otherwise it is serialized under "initApp" in the INIT_APP
        // file, which also holds "app_h5".
        if (initApp==null){
            return;
        }
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.INIT_APP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objOut=new ObjectOutputStream(byteArrayOutputStream);
            objOut.writeObject(initApp);
            //Base64 编码
            String userbase64 = new String(Base64.encode(byteArrayOutputStream.toByteArray(),Base64.DEFAULT));
            editor.putString("initApp", userbase64);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no InitApp has been stored or its bytes cannot be read back into an
     * InitApp.
     */
    public InitApp getInitApp() {
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.INIT_APP, Context.MODE_PRIVATE);
        String initApp = sp.getString("initApp", "");
        ByteArrayInputStream  bais = new ByteArrayInputStream(Base64.decode(initApp.getBytes(),Base64.DEFAULT));
        ObjectInputStream ois = null;
        InitApp apps = null;
        try {
            ois = new ObjectInputStream(bais);
            apps = (InitApp)ois.readObject();
        } catch (IOException e) {
        } catch (ClassNotFoundException e) {
        }
        return apps;
    }


    //保存InitApp中的H5链接
    public void setAppH5(InitApp.H5Urls h5Urls) {
        // The H5 links are saved separately under "app_h5" in the INIT_APP file, so they can be
        // read back without deserializing the whole InitApp.
        if (h5Urls==null){
            return;
        }
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.INIT_APP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objOut=new ObjectOutputStream(byteArrayOutputStream);
            objOut.writeObject(h5Urls);
            //Base64 编码
            String userbase64 = new String(Base64.encode(byteArrayOutputStream.toByteArray(),Base64.DEFAULT));
            editor.putString("app_h5", userbase64);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same decode path as getInitApp, for the "app_h5" key.
     */
    public InitApp.H5Urls getAppH5() {
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.INIT_APP, Context.MODE_PRIVATE);
        String h5Urls = sp.getString("app_h5", "");
        ByteArrayInputStream  bais = new ByteArrayInputStream(Base64.decode(h5Urls.getBytes(),Base64.DEFAULT));
        ObjectInputStream ois = null;
        InitApp.H5Urls apps = null;
        try {
            ois = new ObjectInputStream(bais);
            apps = (InitApp.H5Urls)ois.readObject();
        } catch (IOException e) {
        } catch (ClassNotFoundException e) {
        }
        return apps;
    }

    //国家编码
    public void setCountryCode(String code){
        // Empty codes are skipped; the value goes through the same serialize-then-Base64 path into
        // the COUNTTYCODE file.
        if (TextUtils.isEmpty(code)){
            return;
        }
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.COUNTTYCODE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objOut=new ObjectOutputStream(byteArrayOutputStream);
            objOut.writeObject(code);
            //Base64 编码
            String userbase64 = new String(Base64.encode(byteArrayOutputStream.toByteArray(),Base64.DEFAULT));
            editor.putString("countrycode", userbase64);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null rather than an empty string when no code was stored.
     */
    public String getCountryCode() {
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.COUNTTYCODE, Context.MODE_PRIVATE);
        String s = sp.getString("countrycode", "");
        ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(s.getBytes(),Base64.DEFAULT));
        ObjectInputStream ois = null;
        String countrycode = null;
        try {
            ois = new ObjectInputStream(bais);
            countrycode = (String)ois.readObject();
        } catch (IOException e) {
        } catch (ClassNotFoundException e) {
        }
        return countrycode;
    }


    //手机号
    public void setPhone(String phone){
        // Empty numbers are skipped, so a saved number cannot be cleared through this setter.
        if (TextUtils.isEmpty(phone)){
            return;
        }
        // The file name here is the literal "phone" rather than a ConstantsCache entry, and
        // getPhone must use the same literal.
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences("phone", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objOut=new ObjectOutputStream(byteArrayOutputStream);
            objOut.writeObject(phone);
            //Base64 编码
            String userbase64 = new String(Base64.encode(byteArrayOutputStream.toByteArray(),Base64.DEFAULT));
            editor.putString("phone", userbase64);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is stored under "phone" or decoding fails.
     */
    public String getPhone() {
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences("phone", Context.MODE_PRIVATE);
        String s = sp.getString("phone", "");
        ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(s.getBytes(),Base64.DEFAULT));
        ObjectInputStream ois = null;
        String phone = null;
        try {
            ois = new ObjectInputStream(bais);
            phone = (String)ois.readObject();
        } catch (IOException e) {
        } catch (ClassNotFoundException e) {
        }
        return phone;
    }


    //地区
    public void setLocation(String location){
        // Empty input is skipped; otherwise the value is serialized into the LOCATION file under
        // "location".
        if (TextUtils.isEmpty(location)){
            return;
        }
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.LOCATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objOut=new ObjectOutputStream(byteArrayOutputStream);
            objOut.writeObject(location);
            //Base64 编码
            String userbase64 = new String(Base64.encode(byteArrayOutputStream.toByteArray(),Base64.DEFAULT));
            editor.putString("location", userbase64);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same round trip as the other serialized string getters; null means no stored location.
     */
    public String getLocation() {
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.LOCATION, Context.MODE_PRIVATE);
        String s = sp.getString("location", "");
        ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(s.getBytes(),Base64.DEFAULT));
        ObjectInputStream ois = null;
        String location = null;
        try {
            ois = new ObjectInputStream(bais);
            location = (String)ois.readObject();
        } catch (IOException e) {
        } catch (ClassNotFoundException e) {
        }
        return location;
    }


    /**
     * Returns the class's binary name, for example "com.velridor.tsyt.entity.InitApp$H5Urls" for
     * the nested H5Urls class, which uses a dollar sign rather than a dot.
     */
    public static String getKey(Class<?> cls) {
        return cls.getName();
    }


    //语音限制
    public void setVoiceLimit(InitApp.VoiceLimitBean voiceLimitBean){
        // A null bean is ignored; otherwise it is serialized under "voice_limit" in the VOICELIMIT
        // file.
        if (voiceLimitBean==null){
            return;
        }
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.VOICELIMIT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objOut=new ObjectOutputStream(byteArrayOutputStream);
            objOut.writeObject(voiceLimitBean);
            //Base64 编码
            String userbase64 = new String(Base64.encode(byteArrayOutputStream.toByteArray(),Base64.DEFAULT));
            editor.putString("voice_limit", userbase64);
            editor.apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no limit was stored or the stored bytes cannot be read back into a
     * VoiceLimitBean.
     */
    public InitApp.VoiceLimitBean getVoiceLimit() {
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.VOICELIMIT, Context.MODE_PRIVATE);
        String s = sp.getString("voice_limit", "");
        ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(s.getBytes(),Base64.DEFAULT));
        ObjectInputStream ois = null;
        InitApp.VoiceLimitBean voice = null;
        try {
            ois = new ObjectInputStream(bais);
            voice = (InitApp.VoiceLimitBean)ois.readObject();
        } catch (IOException e) {
        } catch (ClassNotFoundException e) {
        }
        return voice;
    }


    /**
     * Stores the string directly with no serialization; passing null makes putString remove the
     * key, after which getNoUpdateVersion returns "".
     */
    public void noUpdateVersion(String versionCode) {
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.USER_NO_UPDATE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("versionCode", versionCode);
        editor.apply();
    }

    /**
     * Defaults to an empty string, so callers can compare against "" to detect that nothing was
     * recorded.
     */
    public String getNoUpdateVersion() {
        return FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.USER_NO_UPDATE, Context.MODE_PRIVATE)
                .getString("versionCode", "");
    }

    /**
     * Plain string write with no empty-check; a null appId removes the key.
     */
    public void setPayAppId(String appId){
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.APPID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("appId", appId);
        editor.apply();
    }

    /**
     * Returns "" when no app id has been saved.
     */
    public String getPayAppId() {
        return FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.APPID, Context.MODE_PRIVATE)
                .getString("appId", "");
    }

    /**
     * Plain string write into the RELNO file; null removes the key.
     */
    public void setRelNo(String relNo){
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.RELNO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("relNo", relNo);
        editor.apply();
    }

    /**
     * Returns "" when no value has been saved.
     */
    public String getRelNo() {
        return FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.RELNO, Context.MODE_PRIVATE)
                .getString("relNo", "");
    }


    /**
     * Stores the type as a plain string under "type" in the SKIPTYPE file; null removes it.
     */
    public void setSkipHome(String type){
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.SKIPTYPE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("type", type);
        editor.apply();
    }

    /**
     * Returns "" when no type has been saved.
     */
    public String getSkipHome() {
        return FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.SKIPTYPE, Context.MODE_PRIVATE)
                .getString("type", "");
    }

    /**
     * The key "payMehtod" is spelled the same way in the getter, and both spellings must stay
     * identical for the value to be found.
     */
    public void setPayMehtod(String payMehtod){
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.PAYMEHTOD, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("payMehtod", payMehtod);
        editor.apply();
    }

    /**
     * Returns "" when no payment method has been saved.
     */
    public String getPayMehtod() {
        return FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.PAYMEHTOD, Context.MODE_PRIVATE)
                .getString("payMehtod", "");
    }


    /**
     * Plain string write under "projectId"; null removes the key.
     */
    public void setProjectId(String id){
        SharedPreferences sp = FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.PROJECT_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("projectId", id);
        editor.apply();
    }

    /**
     * Returns "" when no project id has been saved.
     */
    public String getProjectId() {
        return FilmApplication.getApplication().
                getSharedPreferences(ConstantsCache.PROJECT_ID, Context.MODE_PRIVATE)
                .getString("projectId", "");
    }




}
