/*
 * Build-time constants: the debug flag, build and channel identifiers, version code and name,
 * environment name, feature flags and the base addresses of several remote services. The primitive
 * and String fields are compile-time constants inlined into callers, so those callers must be
 * rebuilt when a value changes. The three Boolean fields are objects and are read at run time.
 */
package app.main;

public final class AppConfig {

    
    public static final boolean DEBUG = false;


    
    public static final String APPLICATION_ID = "com.brand.android";


    
    public static final String BUILD_TYPE = "release";


    
    public static final String CHANNEL = "yyb";


    
    public static final int VERSION_CODE = 2;


    
    public static final String VERSION_NAME = "0.1.1";


    
    public static final boolean FEATURE_FLAG_ONE = false;


    
    public static final String ENVIRONMENT = "prd";


    
    public static final String API_BASE_URL = "https://api.company.example/v1/";


    
    public static final boolean FEATURE_FLAG_TWO = false;


    
    public static final String API_BASE_URL_ALT = "https://api.brand.example/v1/";


    
    public static final String PURCHASE_API_URL = "https://purchase.company.example/v1/";


    
    public static final String SERVICE_URL = "https://service.company.example/";


    
    public static final Boolean FLAG_OFF = Boolean.FALSE;


    
    public static final Boolean FLAG_DEFAULT_OFF = FLAG_OFF;


    
    public static final Boolean FLAG_ON = Boolean.TRUE;
}
