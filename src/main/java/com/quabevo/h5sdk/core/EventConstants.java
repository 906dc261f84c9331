/*
 * Holds fixed id strings, step names that alias the first eight ids for identity-page reporting,
 * and cache and image directory paths built once when the class initializes.
 */
package com.quabevo.h5sdk.core;

import android.os.Environment;

import java.io.File;

public final class EventConstants {

    /**
     * These are mutable statics, but the step-name constants below copy their values at class
     * initialization, so reassigning an id later does not change those constants.
     */
    public static String appIdA = "1003706";
    public static String appIdB = "1003707";
    public static String appIdC = "1003708";
    public static String appIdD = "1003709";
    public static String appIdE = "1003710";
    public static String appIdF = "1003711";
    public static String appIdG = "1003712";
    public static String appIdH = "1003783";
    public static String appIdI = "1000112";
    public static String appIdJ = "1000073";
    public static String appIdK = "1000288";
    public static String appIdL = "1000335";
    public static String appIdM = "1002928";
    public static String appIdN = "1003630";

    /**
     * Names the identity page reports its steps under (UploadSession.reportFaceAuth). The code
     * kept only the ids above; these take the first eight in the order the page uses them.
     */
    public static final String PAGE_OPEN = appIdA;
    public static final String FRONT_STEP_CLICK = appIdB;
    public static final String BACK_STEP_CLICK = appIdC;
    public static final String FACE_STEP_CLICK = appIdD;
    public static final String CONFIRM_CLICK = appIdE;
    public static final String UPLOAD_CHOOSER_SHOW = appIdF;
    public static final String OCR_SCAN_START = appIdG;
    public static final String LOCAL_PHOTO_CHOSEN = appIdH;

    /**
     * Evaluated during class initialization, so AppContext.instance must already be set before any
     * member of this class is first used; otherwise initialization fails with a
     * NullPointerException.
     */
    public static final String cacheDataDir = AppContext.getInstance().getCacheDir().getAbsolutePath()
            + File.separator + "data";
    public static final String netCacheDir = cacheDataDir + "/NetCache";
    /**
     * Rooted at the external storage directory, not the app cache, so image paths do not live
     * under the app's private cache.
     */
    public static final String sdkRootDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "SDKH5";
    public static final String imageDir = sdkRootDir + File.separator + "image";
}
