package app.net6;

import com.jalsazo.lib.scommon.Gender;

public interface AccountInfo2 extends Labeled{

    /**
     * display name: some name to be used in app display
     */
    public String getDisplayName();

    /**
     * logout the account
     */
    public void logout();

    /**
     * clear the account
     */
    public void clear();

    /**
     * refresh the account info
     */
    public void refresh();

    /**
     * save the account info
     */
    public void save();


    //account related information
    public String getUid();
    public String getEmail();
    public String getToken();
    public String getNickname();
    public String getAvatarUrl();
    public Gender getGender();
    public String getRegion();
    public String getLocale();
}
