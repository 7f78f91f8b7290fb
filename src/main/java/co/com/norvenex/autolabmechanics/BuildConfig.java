package co.com.norvenex.autolabmechanics;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "co.com.norvenex.autolabmechanics";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.1.20260304";
  public static final int VERSION_CODE = 202603045;

  public static final String URL = "https://core.workshop.example/";
  public static final String AWS_S3_BUCKET = "workshopstatic";
  public static final String AWS_SERVER_ENDPOINT = "https://s3.amazonaws.com";
  public static final String SUPPORT_URL = "https://core.workshop.example/";
}
