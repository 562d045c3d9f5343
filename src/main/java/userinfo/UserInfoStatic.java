package userinfo;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class UserInfoStatic {
    private UserInfoStatic() {
    }

    public static String paramKey(String text) {
        return text;
    }
}
