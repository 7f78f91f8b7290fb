/*
 * Holds one int id for each bindable name, for use with Android data binding, which refers to
 * bound variables and changed properties by these ids. The ids start at 0 and rise by one in ASCII
 * order of the names: the underscore-led _all comes first, and inside names an uppercase letter
 * sorts before an underscore. Callers pass an id to set a binding variable or to report which
 * observable property changed, and listeners compare the id they receive against these constants.
 */
package co.com.norvenex.autolabmechanics;

/**
 * The class has no state or methods. Its values are compile-time constants, so classes that read
 * them copy the numbers in at build time. Adding or removing a name shifts the id of every later
 * name, so all code using these constants must be rebuilt together.
 */
public class BR {
  /**
   * Id 0 stands for every property at once: reporting a change with 0 makes listeners refresh all
   * bound values rather than one.
   */
  public static final int _all = 0;

  /**
   * Ids for real names start here at 1, so none of them can be mistaken for the all-properties
   * value 0.
   */
  public static final int adapter = 1;

  public static final int addNewService = 2;

  public static final int appointmentComment = 3;

  public static final int billableUtilization = 4;

  public static final int buttonJobVisible = 5;

  public static final int cameraVisible = 6;

  public static final int cause = 7;

  public static final int circleColor = 8;

  public static final int clipboardVisible = 9;

  public static final int comment = 10;

  public static final int completedJobsText = 11;

  public static final int count = 12;

  public static final int createdAt = 13;

  public static final int currentPosition = 14;

  public static final int currentSchedulerJobId = 15;

  public static final int date = 16;

  public static final int delay = 17;

  public static final int deliveryDate = 18;

  public static final int descriptionVehicle = 19;

  public static final int descriptionsView = 20;

  public static final int diagnosis = 21;

  public static final int dividerVisible = 22;

  public static final int done = 23;

  public static final int editable = 24;

  public static final int estimatedLaborTime = 25;

  public static final int estimatedTime = 26;

  public static final int expanded = 27;

  public static final int fileSize = 28;

  public static final int finishedTextVisible = 29;

  public static final int handler = 30;

  /**
   * handler and handlers are separate names with separate ids, 30 and 31, and code must not use
   * one in place of the other.
   */
  public static final int handlers = 31;

  public static final int hasNoData = 32;

  public static final int hasVehicleHistory = 33;

  public static final int icon = 34;

  public static final int imageName = 35;

  public static final int initTime = 36;

  public static final int isDelayed = 37;

  public static final int isEmpty = 38;

  public static final int isError = 39;

  public static final int isExecuting = 40;

  public static final int isFirst = 41;

  public static final int isHasCreatedAt = 42;

  public static final int isLaborTimeEnabled = 43;

  public static final int isLast = 44;

  public static final int isLoading = 45;

  public static final int isSaveButtonEnabled = 46;

  public static final int item = 47;

  public static final int itemSwitch = 48;

  public static final int job = 49;

  public static final int jobDescription = 50;

  public static final int jobName = 51;

  public static final int length = 52;

  public static final int letter = 53;

  public static final int mechanicName = 54;

  public static final int mileage = 55;

  public static final int model = 56;

  public static final int nameContact = 57;

  public static final int nameJob = 58;

  /**
   * name_system keeps its underscore and gets 59, just after nameJob at 58, because 'J' (74) sorts
   * before '_' (95) in ASCII.
   */
  public static final int name_system = 59;

  public static final int nextText = 60;

  public static final int number = 61;

  /**
   * oneTimeIsLoading (62) is a separate id from isLoading (45), so a change reported for one does
   * not match the other.
   */
  public static final int oneTimeIsLoading = 62;

  public static final int orderPart = 63;

  public static final int partCount = 64;

  public static final int partName = 65;

  public static final int parts = 66;

  public static final int partsCount = 67;

  public static final int partsVisible = 68;

  public static final int password = 69;

  public static final int passwordError = 70;

  public static final int path = 71;

  public static final int pauseButtonText = 72;

  public static final int pauseButtonVisible = 73;

  public static final int pendingQuotesText = 74;

  public static final int phoneContact = 75;

  public static final int photoPath = 76;

  public static final int plate = 77;

  public static final int processStatus = 78;

  public static final int progress = 79;

  public static final int reception = 80;

  public static final int receptionComment = 81;

  public static final int receptionDate = 82;

  public static final int refreshing = 83;

  public static final int revisionStarted = 84;

  public static final int selectedOption = 85;

  public static final int service = 86;

  public static final int serviceName = 87;

  public static final int showMechanicName = 88;

  public static final int started = 89;

  public static final int status = 90;

  public static final int statusSyncVisible = 91;

  public static final int stepStatus = 92;

  public static final int stepTitle = 93;

  public static final int stringButton = 94;

  public static final int swipeToRefreshListener = 95;

  public static final int symptom = 96;

  public static final int symptomDescription = 97;

  public static final int symptomName = 98;

  public static final int symptoms = 99;

  public static final int symptomsVisible = 100;

  public static final int text = 101;

  public static final int time = 102;

  public static final int timeEstimate = 103;

  public static final int title = 104;

  public static final int titleView = 105;

  public static final int urgency = 106;

  public static final int urgencyText = 107;

  public static final int username = 108;

  public static final int usernameError = 109;

  public static final int utilization = 110;

  public static final int validationComment = 111;

  public static final int value = 112;

  public static final int valueStatus = 113;

  public static final int vehicleDescription = 114;

  public static final int videoDuration = 115;

  public static final int visitDate = 116;

  /**
   * visitType has the highest id, 117, so the 118 names fill 0 through 117 with no gaps or
   * repeats.
   */
  public static final int visitType = 117;
}
