/*
 * Holds shared static values that other classes read by name: integer request codes, string keys,
 * a rating prompt, a contact address, policy links and filter type numbers.
 */
package com.galdator.lifehacks.utills;

public class Constants {

    /**
     * Every integer request code here has a different value (101–106, 1103, 1111, 1124, 11104), so
     * no two of them match.
     */
    public static final int REQUEST_CODE = 104;
    public static final String ISUSER = "IsUser";

    public static final int REQUEST_CODE_ALARM_ID = 11104;
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final int REQUEST_CODE_REMIND_24 = 1124;
    public static final int REQUEST_CODE_SET_ALARM = 1111;

    /**
     * Each of these string keys has a value equal to its own name.
     */
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";

    public static final int THOUGHT_REQUEST_CODE = 102;
    public static final int USER_PROFILE_REQUEST_CODE = 103;
    public static final int SEARCH_REQUEST_CODE = 106;
    public static final int USER_SEARCH_REQUEST_CODE = 105;

    public static final String RATTING_BAR_TITLE = "How was your experience with us?";
    public static final int CLICK_TYPE_ROW = 5;

    public static final String APP_EMAIL_ID = "contact@app-mail.example";

    public static final String DATA_ADDED = "DataAdded";
    public static final int RECORD_REQUEST_CODE = 101;
    /**
     * Unlike most values here, the two link strings and the TYPE values are not final, so any code
     * can reassign them at run time.
     */
    public static String TERMS_OF_SERVICE_URL = "https://policies.example/terms-of-service";
    public static String PRIVACY_POLICY_URL = "https://policies.example/privacy-policy";
    public static final String USER_ID = "USER_ID";
    public static int TYPE_ALL = 1;
    public static int TYPE_FOLLOWING = 2;
    public static int TYPE_CLEAR_ALL_FILTER = 3;
    public static int TYPE_APPLY_FILTER = 4;

}
