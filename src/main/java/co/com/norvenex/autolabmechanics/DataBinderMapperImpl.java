package co.com.norvenex.autolabmechanics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.databinding.ActivityInfoDiagramDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ActivityNewQuoteRequestDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ActivityQuoteResumeDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ActivitySymptomsBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ActivityTabQuoteRequestDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ActivityTabSelectCauseDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ActivityVehicleHistoryDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.AddJobRequestPartLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.AddQuoteRequestStepViewPagerLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ContactNumberSupportDatabindindImpl;
import co.com.norvenex.autolabmechanics.databinding.CustomCameraLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.DiagramSelectFragmentLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.DrawPhotoLayoutDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.FragmentDialogPendingSymptomsBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.FragmentJobDetailItemLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.FragmentLastJobFinishModalBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.FragmentPendingSymptomDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.FragmentQuoteByListDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.FragmentStepRevisionSopDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.FragmentVehicleOtherJobsLayoutBadatindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemAddLaborTimeBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemCheckDescriptionBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemContactNumberLayoutDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemDefaultLaborTimeBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemJobRequestLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemJobRequestResumeLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemJobRequestedBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemJobTypeLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemMasterPartLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemMechanicCommentsBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemMediaStatusPartDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemNewQuoteAddLaborTimeLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemNewQuoteCommentsLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemNewQuoteDiagnosisLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemNewQuoteFindServiceLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemNewQuoteMediaBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemNewQuoteServicePartsLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemNewQuoteSymptomsLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemNewQuoteUrgencyLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemObligatoryServiceBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemOtherJobHeaderDateLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemOtherJobJobLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemPartNameLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemPartServiceResumeBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemPartsOfServiceBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemRecyclerViewSectionHeaderDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemSchedulerJobChunkLayoutDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemSchedulerJobPhotoLayoutDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemSchedulerJobPhotoListHeaderLayoutDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemSchedulerJobPhotoTitleLayoutDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemSelectJobRequestLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemSelectableServiceBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemSelectableServicePartBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemSequenceActivityLayoutBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemSequenceLayoutDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemServicePartBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemStatusPartLayoutDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemStatusStepLayoutDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemSymptomLayoutDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemSymptomListHeaderBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemSymptomListItemLayoutDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemSystemVehicleLayoutDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemVehicleHeaderBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ItemVehicleHistoryLayoutDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.JobDetailsActivityBackupLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.JobDetailsActivityLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.JobRequestCommentLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ListStepSopFragmentLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.LoginActivityLayoutDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.MainActivityLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.MechanicCommentFragmentLayoutDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.NoDataItemLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.PartsPendingDeliveryDatabindindImpl;
import co.com.norvenex.autolabmechanics.databinding.PendingSymptomsLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.PhotoCommentActivityLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.PhotoReviewActivityLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.PreconditionsSettingDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ProblemRootCauseActivityLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.QuoteRequestActivityLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.ReceivePartsLayoutDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.RequeridServiceFragmentLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.SelectDiagnosisFragmentLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.SelectJobRequestFragmentLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.SelectPartsFragmentLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.SopRevisionPartsListItemDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.SopRevisionStepsViewPagerLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.StatusPartFragmentLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.StepperItemLayoutDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.SymptomFragmentLayoutDataBindingImpl;
import co.com.norvenex.autolabmechanics.databinding.SyncProcessActivityDatabindingImpl;
import co.com.norvenex.autolabmechanics.databinding.VehicleRevisionAddAttributeCommentLayoutDatabindindImpl;
import co.com.norvenex.autolabmechanics.databinding.VehicleRevisionAddPreConditionCommentLayoutDatabindindImpl;
import co.com.norvenex.autolabmechanics.databinding.VehicleRevisionStepsViewPagerLayoutDatabindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides DataBinderMapper, and the class keeps no per-instance state, so
 * separate instances behave the same. An unknown layout id, tag or property id gives null or 0
 * rather than an exception. The one case that throws is a known layout whose view carries a
 * missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not in the table". A layout given 0 could therefore never be
   * dispatched. The values count up in the sorted order of the layout file names:
   * activity_custom_camera is 1, activity_draw_image is 2, and so on.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMCAMERA = 1;

  /**
   * Each value has two roles. It is the label of one case in a switch method, and it is the input
   * to the bucket formula in getDataBinder, which decides which of the two switch methods receives
   * it.
   */
  private static final int LAYOUT_ACTIVITYDRAWIMAGE = 2;

  private static final int LAYOUT_ACTIVITYINFODIAGRAM = 3;

  private static final int LAYOUT_ACTIVITYITEMSEQUENCE = 4;

  private static final int LAYOUT_ACTIVITYJOBDETAILS = 5;

  /**
   * A file name that is a prefix of another sorts first, so activity_job_details gets 5 and
   * activity_job_details_backup gets 6. Both have their own binding classes.
   */
  private static final int LAYOUT_ACTIVITYJOBDETAILSBACKUP = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYNEWQUOTEREQUEST = 9;

  private static final int LAYOUT_ACTIVITYPENDINGSYMPTOMS = 10;

  private static final int LAYOUT_ACTIVITYPHOTOCOMMENT = 11;

  private static final int LAYOUT_ACTIVITYPHOTOREVIEW = 12;

  private static final int LAYOUT_ACTIVITYPROBLEMROOTCAUSE = 13;

  private static final int LAYOUT_ACTIVITYQUOTEREQUEST = 14;

  private static final int LAYOUT_ACTIVITYQUOTERESUME = 15;

  private static final int LAYOUT_ACTIVITYSYMPTOMS = 16;

  private static final int LAYOUT_ACTIVITYSYNCPROCESS = 17;

  private static final int LAYOUT_ACTIVITYTABQUOTEREQUEST = 18;

  private static final int LAYOUT_ACTIVITYTABSELECTCAUSE = 19;

  private static final int LAYOUT_ACTIVITYVEHICLEHISTORY = 20;

  /**
   * This is the first number outside the activity_ names. Numbering continues across prefixes
   * without gaps, so every value from 1 to 93 is used exactly once.
   */
  private static final int LAYOUT_ADDQUOTEREQUESTSTEPVIEWPAGER = 21;

  private static final int LAYOUT_CONTACTNUMBERSSUPPORT = 22;

  private static final int LAYOUT_FRAGMENTDIAGRAMSELECT = 23;

  /**
   * The fragment_dialog_ layouts get 24 to 28, between fragment_diagram_select (23) and
   * fragment_job_detail_item (29). "diag" sorts before "dial", and both sort before "job".
   */
  private static final int LAYOUT_FRAGMENTDIALOGADDJOBREQUESTPART = 24;

  private static final int LAYOUT_FRAGMENTDIALOGJOBREQUESTCOMMENT = 25;

  private static final int LAYOUT_FRAGMENTDIALOGMECHANICCOMMENTS = 26;

  private static final int LAYOUT_FRAGMENTDIALOGPENDINGSYMPTOMS = 27;

  private static final int LAYOUT_FRAGMENTDIALOGSYMPTOMS = 28;

  private static final int LAYOUT_FRAGMENTJOBDETAILITEM = 29;

  private static final int LAYOUT_FRAGMENTLASTJOBFINISHMODAL = 30;

  private static final int LAYOUT_FRAGMENTLISTSTEPSOP = 31;

  private static final int LAYOUT_FRAGMENTPENDINGSYMPTOM = 32;

  private static final int LAYOUT_FRAGMENTQUOTEBYLIST = 33;

  private static final int LAYOUT_FRAGMENTRECEIVEPARTS = 34;

  private static final int LAYOUT_FRAGMENTREQUIREDSERVICE = 35;

  private static final int LAYOUT_FRAGMENTSELECTDIAGNOSIS = 36;

  private static final int LAYOUT_FRAGMENTSELECTJOBREQUEST = 37;

  private static final int LAYOUT_FRAGMENTSELECTPART = 38;

  private static final int LAYOUT_FRAGMENTSTEPREVISIONSOP = 39;

  private static final int LAYOUT_FRAGMENTVEHICLEOTHERJOBS = 40;

  private static final int LAYOUT_ITEMADDLABORTIME = 41;

  private static final int LAYOUT_ITEMCHECKDESCRIPTION = 42;

  private static final int LAYOUT_ITEMCONTACTNUMBER = 43;

  private static final int LAYOUT_ITEMDEFAULTLABORTIME = 44;

  /**
   * This value is 45, and the next two declarations are out of numeric order.
   */
  private static final int LAYOUT_ITEMJOBREQUEST = 45;

  /**
   * ITEMJOBREQUESTED is declared before ITEMJOBREQUESTRESUME yet is numbered one above it.
   * Numbering follows the file names item_job_request_resume and item_job_requested, where '_'
   * sorts before 'e'. Declaration order follows the constant names, which drop the underscores, so
   * E sorts before R. Moving a declaration changes nothing, but any new value must stay distinct
   * and inside the bucket ranges that getDataBinder uses.
   */
  private static final int LAYOUT_ITEMJOBREQUESTED = 47;

  /**
   * The value 46 sits between 45 and 47 numerically even though it is declared last of the three.
   */
  private static final int LAYOUT_ITEMJOBREQUESTRESUME = 46;

  private static final int LAYOUT_ITEMJOBTYPE = 48;

  private static final int LAYOUT_ITEMMASTERPART = 49;

  /**
   * This is the last number of the first bucket: (50 - 1) / 50 = 0, so internalGetViewDataBinding0
   * handles it. The case for item_mechanic_comments must stay in that method.
   */
  private static final int LAYOUT_ITEMMECHANICCOMMENTS = 50;

  /**
   * This is the first number of the second bucket: (51 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 handles it. A layout that sorts before this one would push
   * item_mechanic_comments to 51, and its case would have to move to the other method.
   */
  private static final int LAYOUT_ITEMMEDIASTATUSPART = 51;

  private static final int LAYOUT_ITEMNEWQUOTEADDLABORTIME = 52;

  private static final int LAYOUT_ITEMNEWQUOTECOMMENTS = 53;

  private static final int LAYOUT_ITEMNEWQUOTEDIAGNOSIS = 54;

  private static final int LAYOUT_ITEMNEWQUOTEFINDSERVICE = 55;

  private static final int LAYOUT_ITEMNEWQUOTEMEDIA = 56;

  private static final int LAYOUT_ITEMNEWQUOTESERVICEPARTS = 57;

  private static final int LAYOUT_ITEMNEWQUOTESYMPTOMS = 58;

  private static final int LAYOUT_ITEMNEWQUOTEURGENCY = 59;

  private static final int LAYOUT_ITEMOBLIGATORYSERVICE = 60;

  private static final int LAYOUT_ITEMOTHERJOBHEADERDATE = 61;

  private static final int LAYOUT_ITEMOTHERJOBJOB = 62;

  private static final int LAYOUT_ITEMPARTNAME = 63;

  /**
   * item_part_receive is bound by ReceivePartsLayoutDataBindingImpl, while fragment_receive_parts
   * (34) is bound by PartsPendingDeliveryDatabindindImpl. The similar names cross over, so check
   * the switch case before editing either binding.
   */
  private static final int LAYOUT_ITEMPARTRECEIVE = 64;

  private static final int LAYOUT_ITEMPARTSERVICERESUME = 65;

  private static final int LAYOUT_ITEMPARTSOFSERVICE = 66;

  private static final int LAYOUT_ITEMRECYCLERVIEWHEADER = 67;

  private static final int LAYOUT_ITEMSCHEDULERJOBCHUNK = 68;

  private static final int LAYOUT_ITEMSCHEDULERJOBPHOTO = 69;

  private static final int LAYOUT_ITEMSCHEDULERJOBPHOTOLISTHEADER = 70;

  private static final int LAYOUT_ITEMSCHEDULERJOBPHOTOTITLE = 71;

  /**
   * Declared after 72 for the same reason as 46 and 47. The file name item_select_job_requested
   * has '_' after "select", which sorts before the 'a' of item_selectable_service, so it takes 72.
   * The two selectable layouts follow at 73 and 74.
   */
  private static final int LAYOUT_ITEMSELECTABLESERVICE = 73;

  private static final int LAYOUT_ITEMSELECTABLESERVICEPART = 74;

  /**
   * The value 72 is the lowest of these three constants even though it is declared last.
   */
  private static final int LAYOUT_ITEMSELECTJOBREQUESTED = 72;

  private static final int LAYOUT_ITEMSEQUENCE = 75;

  private static final int LAYOUT_ITEMSERVICEPART = 76;

  private static final int LAYOUT_ITEMSTATUSPART = 77;

  private static final int LAYOUT_ITEMSTATUSSTEP = 78;

  private static final int LAYOUT_ITEMSYMPTOM = 79;

  private static final int LAYOUT_ITEMSYMPTOMLISTHEADER = 80;

  private static final int LAYOUT_ITEMSYMPTOMLISTITEM = 81;

  private static final int LAYOUT_ITEMSYSTEMVEHICLE = 82;

  private static final int LAYOUT_ITEMVEHICLEHEADER = 83;

  private static final int LAYOUT_ITEMVEHICLEHISTORY = 84;

  /**
   * The constant name follows the file modal_bottom_sheet. Its binding class is
   * StatusPartFragmentLayoutDatabindingImpl, a name that shares nothing with the file name.
   */
  private static final int LAYOUT_MODALBOTTOMSHEET = 85;

  private static final int LAYOUT_NODATAITEM = 86;

  private static final int LAYOUT_SOPREVISIONPARTSLISTITEM = 87;

  /**
   * The binding class for this layout is PreconditionsSettingDatabindingImpl. The file name is the
   * only link between the two.
   */
  private static final int LAYOUT_SOPREVISIONPRECONDITIONSLISTITEM = 88;

  private static final int LAYOUT_SOPREVISIONSTEPSVIEWPAGER = 89;

  private static final int LAYOUT_STEPPERITEM = 90;

  /**
   * The file name is vehicle_revision_add_attibute_comment. The constant, the tag string and the
   * R.layout field all use that exact spelling, and they must match for the lookups to connect.
   */
  private static final int LAYOUT_VEHICLEREVISIONADDATTIBUTECOMMENT = 91;

  private static final int LAYOUT_VEHICLEREVISIONADDPRECONDITIONCOMMENT = 92;

  /**
   * 93 is the highest internal number and also the count of layouts, which is the capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and to the map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VEHICLEREVISIONSTEPSVIEWPAGER = 93;

  /**
   * The key is the R.layout resource id and the value is the internal number above. The capacity
   * 93 equals the number of puts in the static block, so the backing arrays do not need to grow.
   * SparseIntArray keeps its keys sorted and searches them in binary, so the order of the puts
   * does not affect lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // The static block runs once, when the class is initialised, and that happens before any
    // getDataBinder call can read the table. Putting the same resource id twice would keep only
    // the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_camera, LAYOUT_ACTIVITYCUSTOMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_image, LAYOUT_ACTIVITYDRAWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_diagram, LAYOUT_ACTIVITYINFODIAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_sequence, LAYOUT_ACTIVITYITEMSEQUENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_details, LAYOUT_ACTIVITYJOBDETAILS);
    // The backup layout has its own entry. A view inflated from it must carry the
    // activity_job_details_backup_0 tag, not the activity_job_details_0 one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_details_backup, LAYOUT_ACTIVITYJOBDETAILSBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_quote_request, LAYOUT_ACTIVITYNEWQUOTEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_symptoms, LAYOUT_ACTIVITYPENDINGSYMPTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_comment, LAYOUT_ACTIVITYPHOTOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_review, LAYOUT_ACTIVITYPHOTOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_root_cause, LAYOUT_ACTIVITYPROBLEMROOTCAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quote_request, LAYOUT_ACTIVITYQUOTEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quote_resume, LAYOUT_ACTIVITYQUOTERESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_symptoms, LAYOUT_ACTIVITYSYMPTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_process, LAYOUT_ACTIVITYSYNCPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_quote_request, LAYOUT_ACTIVITYTABQUOTEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_select_cause, LAYOUT_ACTIVITYTABSELECTCAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_history, LAYOUT_ACTIVITYVEHICLEHISTORY);
    // This pair and every other pair in the block must agree with the switch cases. If the
    // internal number for a resource id has no case in its bucket's method, getDataBinder returns
    // null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_quote_request_step_viewpager, LAYOUT_ADDQUOTEREQUESTSTEPVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_numbers_support, LAYOUT_CONTACTNUMBERSSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagram_select, LAYOUT_FRAGMENTDIAGRAMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_add_job_request_part, LAYOUT_FRAGMENTDIALOGADDJOBREQUESTPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_job_request_comment, LAYOUT_FRAGMENTDIALOGJOBREQUESTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_mechanic_comments, LAYOUT_FRAGMENTDIALOGMECHANICCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_pending_symptoms, LAYOUT_FRAGMENTDIALOGPENDINGSYMPTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_symptoms, LAYOUT_FRAGMENTDIALOGSYMPTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_detail_item, LAYOUT_FRAGMENTJOBDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_last_job_finish_modal, LAYOUT_FRAGMENTLASTJOBFINISHMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_step_sop, LAYOUT_FRAGMENTLISTSTEPSOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_symptom, LAYOUT_FRAGMENTPENDINGSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quote_by_list, LAYOUT_FRAGMENTQUOTEBYLIST);
    // fragment_receive_parts maps to 34 and is bound by PartsPendingDeliveryDatabindindImpl in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_parts, LAYOUT_FRAGMENTRECEIVEPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_required_service, LAYOUT_FRAGMENTREQUIREDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_diagnosis, LAYOUT_FRAGMENTSELECTDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_job_request, LAYOUT_FRAGMENTSELECTJOBREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_part, LAYOUT_FRAGMENTSELECTPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_revision_sop, LAYOUT_FRAGMENTSTEPREVISIONSOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_other_jobs, LAYOUT_FRAGMENTVEHICLEOTHERJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_labor_time, LAYOUT_ITEMADDLABORTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_description, LAYOUT_ITEMCHECKDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_number, LAYOUT_ITEMCONTACTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_default_labor_time, LAYOUT_ITEMDEFAULTLABORTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_request, LAYOUT_ITEMJOBREQUEST);
    // The puts here follow numeric order (45, 46, 47), unlike the constant declarations above.
    // Either order gives the same table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_request_resume, LAYOUT_ITEMJOBREQUESTRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_requested, LAYOUT_ITEMJOBREQUESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_type, LAYOUT_ITEMJOBTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_master_part, LAYOUT_ITEMMASTERPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mechanic_comments, LAYOUT_ITEMMECHANICCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_status_part, LAYOUT_ITEMMEDIASTATUSPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_quote_add_labor_time, LAYOUT_ITEMNEWQUOTEADDLABORTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_quote_comments, LAYOUT_ITEMNEWQUOTECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_quote_diagnosis, LAYOUT_ITEMNEWQUOTEDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_quote_find_service, LAYOUT_ITEMNEWQUOTEFINDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_quote_media, LAYOUT_ITEMNEWQUOTEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_quote_service_parts, LAYOUT_ITEMNEWQUOTESERVICEPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_quote_symptoms, LAYOUT_ITEMNEWQUOTESYMPTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_quote_urgency, LAYOUT_ITEMNEWQUOTEURGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obligatory_service, LAYOUT_ITEMOBLIGATORYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_job_header_date, LAYOUT_ITEMOTHERJOBHEADERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_job_job, LAYOUT_ITEMOTHERJOBJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_name, LAYOUT_ITEMPARTNAME);
    // item_part_receive maps to 64. Its binding class is ReceivePartsLayoutDataBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_receive, LAYOUT_ITEMPARTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_service_resume, LAYOUT_ITEMPARTSERVICERESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parts_of_service, LAYOUT_ITEMPARTSOFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view_header, LAYOUT_ITEMRECYCLERVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scheduler_job_chunk, LAYOUT_ITEMSCHEDULERJOBCHUNK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scheduler_job_photo, LAYOUT_ITEMSCHEDULERJOBPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scheduler_job_photo_list_header, LAYOUT_ITEMSCHEDULERJOBPHOTOLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scheduler_job_photo_title, LAYOUT_ITEMSCHEDULERJOBPHOTOTITLE);
    // This put records 72, and it comes just before the two selectable layouts at 73 and 74, as in
    // the file-name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_job_requested, LAYOUT_ITEMSELECTJOBREQUESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_service, LAYOUT_ITEMSELECTABLESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_service_part, LAYOUT_ITEMSELECTABLESERVICEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sequence, LAYOUT_ITEMSEQUENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_part, LAYOUT_ITEMSERVICEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status_part, LAYOUT_ITEMSTATUSPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status_step, LAYOUT_ITEMSTATUSSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_symptom, LAYOUT_ITEMSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_symptom_list_header, LAYOUT_ITEMSYMPTOMLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_symptom_list_item, LAYOUT_ITEMSYMPTOMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_vehicle, LAYOUT_ITEMSYSTEMVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_header, LAYOUT_ITEMVEHICLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_history, LAYOUT_ITEMVEHICLEHISTORY);
    // modal_bottom_sheet maps to 85. The resulting binding is
    // StatusPartFragmentLayoutDatabindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_bottom_sheet, LAYOUT_MODALBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data_item, LAYOUT_NODATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sop_revision_parts_list_item, LAYOUT_SOPREVISIONPARTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sop_revision_pre_conditions_list_item, LAYOUT_SOPREVISIONPRECONDITIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sop_revision_steps_viewpager, LAYOUT_SOPREVISIONSTEPSVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stepper_item, LAYOUT_STEPPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_revision_add_attibute_comment, LAYOUT_VEHICLEREVISIONADDATTIBUTECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_revision_add_pre_condition_comment, LAYOUT_VEHICLEREVISIONADDPRECONDITIONCOMMENT);
    // This is the last entry and the 93rd put, so the table is exactly at its declared capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_revision_steps_viewpager, LAYOUT_VEHICLEREVISIONSTEPSVIEWPAGER);
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the root view's tag with the string
   * recorded for its layout and constructs the matching binding class only on an exact match. On a
   * mismatch it throws IllegalArgumentException. A number without a case falls through to null.
   * getDataBinder sends only 1 to 50 here, so that path is reached only if a constant in this
   * range has no case.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases use the named constants, not literals, so renumbering a constant moves its case with
    // it, as long as the value stays within 1 to 50.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCUSTOMCAMERA: {
        // The string literal is the receiver of equals, so a tag that is not a String, or is a
        // different layout's tag, just fails the test rather than throwing. The "_0" suffix is the
        // same one used by the keys in InnerLayoutIdLookup.
        if ("layout/activity_custom_camera_0".equals(tag)) {
          // The component and the view pass straight to the binding's constructor, and this method
          // does nothing more with them.
          return new CustomCameraLayoutDatabindingImpl(component, view);
        }
        // Every case uses this message form: the layout file name plus the tag that was received.
        // Comparing the two shows which layout the view was actually inflated from.
        throw new IllegalArgumentException("The tag for activity_custom_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAWIMAGE: {
        if ("layout/activity_draw_image_0".equals(tag)) {
          // The binding class for activity_draw_image is DrawPhotoLayoutDataBindingImpl, so
          // searching by the layout name will not find it.
          return new DrawPhotoLayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFODIAGRAM: {
        if ("layout/activity_info_diagram_0".equals(tag)) {
          return new ActivityInfoDiagramDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_diagram is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMSEQUENCE: {
        if ("layout/activity_item_sequence_0".equals(tag)) {
          // activity_item_sequence uses ItemSequenceActivityLayoutBindingImpl. The separate
          // item_sequence layout (75) uses ItemSequenceLayoutDataBindingImpl. The two names are
          // easy to swap.
          return new ItemSequenceActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_sequence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBDETAILS: {
        if ("layout/activity_job_details_0".equals(tag)) {
          return new JobDetailsActivityLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBDETAILSBACKUP: {
        if ("layout/activity_job_details_backup_0".equals(tag)) {
          // The backup layout gets a binding class distinct from the one for activity_job_details.
          // Changes to one layout's variables do not carry over to the other.
          return new JobDetailsActivityBackupLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_details_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginActivityLayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWQUOTEREQUEST: {
        if ("layout/activity_new_quote_request_0".equals(tag)) {
          return new ActivityNewQuoteRequestDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_quote_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGSYMPTOMS: {
        if ("layout/activity_pending_symptoms_0".equals(tag)) {
          // The pending-symptom layouts use three different classes. activity_pending_symptoms
          // uses PendingSymptomsLayoutDatabindingImpl, fragment_dialog_pending_symptoms uses
          // FragmentDialogPendingSymptomsBindingImpl, and fragment_pending_symptom uses
          // FragmentPendingSymptomDatabindingImpl.
          return new PendingSymptomsLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_symptoms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOCOMMENT: {
        if ("layout/activity_photo_comment_0".equals(tag)) {
          return new PhotoCommentActivityLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOREVIEW: {
        if ("layout/activity_photo_review_0".equals(tag)) {
          return new PhotoReviewActivityLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROBLEMROOTCAUSE: {
        if ("layout/activity_problem_root_cause_0".equals(tag)) {
          return new ProblemRootCauseActivityLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem_root_cause is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUOTEREQUEST: {
        if ("layout/activity_quote_request_0".equals(tag)) {
          return new QuoteRequestActivityLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUOTERESUME: {
        if ("layout/activity_quote_resume_0".equals(tag)) {
          return new ActivityQuoteResumeDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quote_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYMPTOMS: {
        if ("layout/activity_symptoms_0".equals(tag)) {
          // activity_symptoms uses ActivitySymptomsBindingImpl, while fragment_dialog_symptoms
          // further down uses SymptomFragmentLayoutDataBindingImpl.
          return new ActivitySymptomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_symptoms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYNCPROCESS: {
        if ("layout/activity_sync_process_0".equals(tag)) {
          return new SyncProcessActivityDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync_process is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABQUOTEREQUEST: {
        if ("layout/activity_tab_quote_request_0".equals(tag)) {
          return new ActivityTabQuoteRequestDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_quote_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABSELECTCAUSE: {
        if ("layout/activity_tab_select_cause_0".equals(tag)) {
          return new ActivityTabSelectCauseDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_select_cause is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEHISTORY: {
        if ("layout/activity_vehicle_history_0".equals(tag)) {
          return new ActivityVehicleHistoryDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDQUOTEREQUESTSTEPVIEWPAGER: {
        if ("layout/add_quote_request_step_viewpager_0".equals(tag)) {
          return new AddQuoteRequestStepViewPagerLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_quote_request_step_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTNUMBERSSUPPORT: {
        if ("layout/contact_numbers_support_0".equals(tag)) {
          // The class name is spelled as written here and does not follow the file name
          // contact_numbers_support. Copy it exactly when you refer to it elsewhere.
          return new ContactNumberSupportDatabindindImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_numbers_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIAGRAMSELECT: {
        if ("layout/fragment_diagram_select_0".equals(tag)) {
          return new DiagramSelectFragmentLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagram_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGADDJOBREQUESTPART: {
        if ("layout/fragment_dialog_add_job_request_part_0".equals(tag)) {
          // The dialog layout fragment_dialog_add_job_request_part is bound by
          // AddJobRequestPartLayoutDatabindingImpl, without the fragment or dialog prefix.
          return new AddJobRequestPartLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_add_job_request_part is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGJOBREQUESTCOMMENT: {
        if ("layout/fragment_dialog_job_request_comment_0".equals(tag)) {
          return new JobRequestCommentLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_job_request_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGMECHANICCOMMENTS: {
        if ("layout/fragment_dialog_mechanic_comments_0".equals(tag)) {
          // fragment_dialog_mechanic_comments is bound by
          // MechanicCommentFragmentLayoutDataBindingImpl. The list row item_mechanic_comments (50)
          // uses ItemMechanicCommentsBindingImpl instead.
          return new MechanicCommentFragmentLayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_mechanic_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGPENDINGSYMPTOMS: {
        if ("layout/fragment_dialog_pending_symptoms_0".equals(tag)) {
          return new FragmentDialogPendingSymptomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_pending_symptoms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGSYMPTOMS: {
        if ("layout/fragment_dialog_symptoms_0".equals(tag)) {
          // fragment_dialog_symptoms is bound by SymptomFragmentLayoutDataBindingImpl.
          return new SymptomFragmentLayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_symptoms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBDETAILITEM: {
        if ("layout/fragment_job_detail_item_0".equals(tag)) {
          return new FragmentJobDetailItemLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLASTJOBFINISHMODAL: {
        if ("layout/fragment_last_job_finish_modal_0".equals(tag)) {
          return new FragmentLastJobFinishModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_last_job_finish_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTSTEPSOP: {
        if ("layout/fragment_list_step_sop_0".equals(tag)) {
          return new ListStepSopFragmentLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_step_sop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENDINGSYMPTOM: {
        if ("layout/fragment_pending_symptom_0".equals(tag)) {
          return new FragmentPendingSymptomDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_symptom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUOTEBYLIST: {
        if ("layout/fragment_quote_by_list_0".equals(tag)) {
          return new FragmentQuoteByListDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quote_by_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVEPARTS: {
        if ("layout/fragment_receive_parts_0".equals(tag)) {
          // fragment_receive_parts is bound by PartsPendingDeliveryDatabindindImpl. Compare the
          // item_part_receive case in internalGetViewDataBinding1, which uses
          // ReceivePartsLayoutDataBindingImpl.
          return new PartsPendingDeliveryDatabindindImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive_parts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUIREDSERVICE: {
        if ("layout/fragment_required_service_0".equals(tag)) {
          // The class name spells the word differently from the file name
          // fragment_required_service. Both are used as written.
          return new RequeridServiceFragmentLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_required_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTDIAGNOSIS: {
        if ("layout/fragment_select_diagnosis_0".equals(tag)) {
          return new SelectDiagnosisFragmentLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_diagnosis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTJOBREQUEST: {
        if ("layout/fragment_select_job_request_0".equals(tag)) {
          return new SelectJobRequestFragmentLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_job_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPART: {
        if ("layout/fragment_select_part_0".equals(tag)) {
          // The file fragment_select_part is singular, while its binding class
          // SelectPartsFragmentLayoutDatabindingImpl is plural.
          return new SelectPartsFragmentLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_part is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPREVISIONSOP: {
        if ("layout/fragment_step_revision_sop_0".equals(tag)) {
          return new FragmentStepRevisionSopDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_revision_sop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEOTHERJOBS: {
        if ("layout/fragment_vehicle_other_jobs_0".equals(tag)) {
          // The binding class for fragment_vehicle_other_jobs ends in the suffix shown here, which
          // differs from the other classes in this file.
          return new FragmentVehicleOtherJobsLayoutBadatindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_other_jobs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDLABORTIME: {
        if ("layout/item_add_labor_time_0".equals(tag)) {
          return new ItemAddLaborTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_labor_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKDESCRIPTION: {
        if ("layout/item_check_description_0".equals(tag)) {
          return new ItemCheckDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTNUMBER: {
        if ("layout/item_contact_number_0".equals(tag)) {
          return new ItemContactNumberLayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEFAULTLABORTIME: {
        if ("layout/item_default_labor_time_0".equals(tag)) {
          return new ItemDefaultLaborTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_default_labor_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOBREQUEST: {
        if ("layout/item_job_request_0".equals(tag)) {
          // The next three cases are item_job_request, item_job_request_resume and
          // item_job_requested, with three distinct binding classes. A view carrying one of these
          // tags is rejected by the other two cases.
          return new ItemJobRequestLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOBREQUESTRESUME: {
        if ("layout/item_job_request_resume_0".equals(tag)) {
          return new ItemJobRequestResumeLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_request_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOBREQUESTED: {
        if ("layout/item_job_requested_0".equals(tag)) {
          // This case is labelled LAYOUT_ITEMJOBREQUESTED (47) and is reached after the case for
          // 46, matching the numeric order.
          return new ItemJobRequestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_requested is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOBTYPE: {
        if ("layout/item_job_type_0".equals(tag)) {
          return new ItemJobTypeLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMASTERPART: {
        if ("layout/item_master_part_0".equals(tag)) {
          return new ItemMasterPartLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_master_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMECHANICCOMMENTS: {
        if ("layout/item_mechanic_comments_0".equals(tag)) {
          // This is the last case of the first bucket. Any layout with a number from 1 to 50 must
          // have its case in this method.
          return new ItemMechanicCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mechanic_comments is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 1 to 50 that has no case above. getDataBinder passes this
    // null on to its caller.
    return null;
  }

  /**
   * Handles internal numbers 51 to 93 with the same check-tag-then-construct pattern as
   * internalGetViewDataBinding0. It also has room for numbers up to 100, which the bucket formula
   * would still route here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases again use the named constants. A constant whose value drops to 50 or below would be
    // routed to the other method and never reach its case here.
    switch(internalId) {
      case  LAYOUT_ITEMMEDIASTATUSPART: {
        if ("layout/item_media_status_part_0".equals(tag)) {
          return new ItemMediaStatusPartDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_status_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWQUOTEADDLABORTIME: {
        if ("layout/item_new_quote_add_labor_time_0".equals(tag)) {
          return new ItemNewQuoteAddLaborTimeLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_quote_add_labor_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWQUOTECOMMENTS: {
        if ("layout/item_new_quote_comments_0".equals(tag)) {
          return new ItemNewQuoteCommentsLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_quote_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWQUOTEDIAGNOSIS: {
        if ("layout/item_new_quote_diagnosis_0".equals(tag)) {
          return new ItemNewQuoteDiagnosisLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_quote_diagnosis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWQUOTEFINDSERVICE: {
        if ("layout/item_new_quote_find_service_0".equals(tag)) {
          return new ItemNewQuoteFindServiceLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_quote_find_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWQUOTEMEDIA: {
        if ("layout/item_new_quote_media_0".equals(tag)) {
          return new ItemNewQuoteMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_quote_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWQUOTESERVICEPARTS: {
        if ("layout/item_new_quote_service_parts_0".equals(tag)) {
          return new ItemNewQuoteServicePartsLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_quote_service_parts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWQUOTESYMPTOMS: {
        if ("layout/item_new_quote_symptoms_0".equals(tag)) {
          return new ItemNewQuoteSymptomsLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_quote_symptoms is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWQUOTEURGENCY: {
        if ("layout/item_new_quote_urgency_0".equals(tag)) {
          return new ItemNewQuoteUrgencyLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_quote_urgency is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOBLIGATORYSERVICE: {
        if ("layout/item_obligatory_service_0".equals(tag)) {
          return new ItemObligatoryServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obligatory_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERJOBHEADERDATE: {
        if ("layout/item_other_job_header_date_0".equals(tag)) {
          return new ItemOtherJobHeaderDateLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_job_header_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERJOBJOB: {
        if ("layout/item_other_job_job_0".equals(tag)) {
          return new ItemOtherJobJobLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_job_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTNAME: {
        if ("layout/item_part_name_0".equals(tag)) {
          return new ItemPartNameLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_part_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTRECEIVE: {
        if ("layout/item_part_receive_0".equals(tag)) {
          // item_part_receive is bound by ReceivePartsLayoutDataBindingImpl, not by an Item...
          // class like its neighbours.
          return new ReceivePartsLayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_part_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTSERVICERESUME: {
        if ("layout/item_part_service_resume_0".equals(tag)) {
          return new ItemPartServiceResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_part_service_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTSOFSERVICE: {
        if ("layout/item_parts_of_service_0".equals(tag)) {
          return new ItemPartsOfServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parts_of_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERVIEWHEADER: {
        if ("layout/item_recycler_view_header_0".equals(tag)) {
          // The file item_recycler_view_header is bound by
          // ItemRecyclerViewSectionHeaderDatabindingImpl, whose name adds "Section".
          return new ItemRecyclerViewSectionHeaderDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_view_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULERJOBCHUNK: {
        if ("layout/item_scheduler_job_chunk_0".equals(tag)) {
          return new ItemSchedulerJobChunkLayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scheduler_job_chunk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULERJOBPHOTO: {
        if ("layout/item_scheduler_job_photo_0".equals(tag)) {
          return new ItemSchedulerJobPhotoLayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scheduler_job_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULERJOBPHOTOLISTHEADER: {
        if ("layout/item_scheduler_job_photo_list_header_0".equals(tag)) {
          return new ItemSchedulerJobPhotoListHeaderLayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scheduler_job_photo_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULERJOBPHOTOTITLE: {
        if ("layout/item_scheduler_job_photo_title_0".equals(tag)) {
          return new ItemSchedulerJobPhotoTitleLayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scheduler_job_photo_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTJOBREQUESTED: {
        if ("layout/item_select_job_requested_0".equals(tag)) {
          // The file item_select_job_requested is bound by
          // ItemSelectJobRequestLayoutDatabindingImpl, whose name ends in Request rather than
          // Requested.
          return new ItemSelectJobRequestLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_job_requested is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTABLESERVICE: {
        if ("layout/item_selectable_service_0".equals(tag)) {
          return new ItemSelectableServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTABLESERVICEPART: {
        if ("layout/item_selectable_service_part_0".equals(tag)) {
          return new ItemSelectableServicePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable_service_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEQUENCE: {
        if ("layout/item_sequence_0".equals(tag)) {
          // item_sequence is bound by ItemSequenceLayoutDataBindingImpl. The
          // activity_item_sequence layout (4) has its own class in the other method.
          return new ItemSequenceLayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sequence is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEPART: {
        if ("layout/item_service_part_0".equals(tag)) {
          return new ItemServicePartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATUSPART: {
        if ("layout/item_status_part_0".equals(tag)) {
          return new ItemStatusPartLayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_status_part is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATUSSTEP: {
        if ("layout/item_status_step_0".equals(tag)) {
          return new ItemStatusStepLayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_status_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYMPTOM: {
        if ("layout/item_symptom_0".equals(tag)) {
          return new ItemSymptomLayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_symptom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYMPTOMLISTHEADER: {
        if ("layout/item_symptom_list_header_0".equals(tag)) {
          return new ItemSymptomListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_symptom_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYMPTOMLISTITEM: {
        if ("layout/item_symptom_list_item_0".equals(tag)) {
          return new ItemSymptomListItemLayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_symptom_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMVEHICLE: {
        if ("layout/item_system_vehicle_0".equals(tag)) {
          return new ItemSystemVehicleLayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEHEADER: {
        if ("layout/item_vehicle_header_0".equals(tag)) {
          return new ItemVehicleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLEHISTORY: {
        if ("layout/item_vehicle_history_0".equals(tag)) {
          return new ItemVehicleHistoryLayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_history is invalid. Received: " + tag);
      }
      case  LAYOUT_MODALBOTTOMSHEET: {
        if ("layout/modal_bottom_sheet_0".equals(tag)) {
          // modal_bottom_sheet is bound by StatusPartFragmentLayoutDatabindingImpl. This is the
          // only place that ties the two names together.
          return new StatusPartFragmentLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modal_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_NODATAITEM: {
        if ("layout/no_data_item_0".equals(tag)) {
          return new NoDataItemLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SOPREVISIONPARTSLISTITEM: {
        if ("layout/sop_revision_parts_list_item_0".equals(tag)) {
          return new SopRevisionPartsListItemDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sop_revision_parts_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SOPREVISIONPRECONDITIONSLISTITEM: {
        if ("layout/sop_revision_pre_conditions_list_item_0".equals(tag)) {
          // sop_revision_pre_conditions_list_item is bound by PreconditionsSettingDatabindingImpl.
          return new PreconditionsSettingDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sop_revision_pre_conditions_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SOPREVISIONSTEPSVIEWPAGER: {
        if ("layout/sop_revision_steps_viewpager_0".equals(tag)) {
          return new SopRevisionStepsViewPagerLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sop_revision_steps_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_STEPPERITEM: {
        if ("layout/stepper_item_0".equals(tag)) {
          return new StepperItemLayoutDatabindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stepper_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLEREVISIONADDATTIBUTECOMMENT: {
        if ("layout/vehicle_revision_add_attibute_comment_0".equals(tag)) {
          // The tag and file name use vehicle_revision_add_attibute_comment, while the class name
          // uses a different spelling of that word. Each must be copied exactly as written here.
          return new VehicleRevisionAddAttributeCommentLayoutDatabindindImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_revision_add_attibute_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLEREVISIONADDPRECONDITIONCOMMENT: {
        if ("layout/vehicle_revision_add_pre_condition_comment_0".equals(tag)) {
          return new VehicleRevisionAddPreConditionCommentLayoutDatabindindImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_revision_add_pre_condition_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLEREVISIONSTEPSVIEWPAGER: {
        if ("layout/vehicle_revision_steps_viewpager_0".equals(tag)) {
          return new VehicleRevisionStepsViewPagerLayoutDatabindingImpl(component, view);
        }
        // This is the last case. 93 is the highest number in the table, so no dispatched number
        // lies above it.
        throw new IllegalArgumentException("The tag for vehicle_revision_steps_viewpager is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 51 to 100 that has no case above, such as 94 to 100 today.
    return null;
  }

  /**
   * Single-root lookup. It turns a layout resource id into a binding for the inflated root view,
   * or returns null when the id is not in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not put in the static block reads as 0 here, which is the missing-key value
    // of SparseIntArray.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers are 1 or higher, so this test separates known layouts from the missing-key
    // 0. Unknown ids skip the tag check entirely and return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from unknown layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws RuntimeException, while a present but wrong tag throws
        // IllegalArgumentException in the switch methods. The two failures therefore surface as
        // different exception types.
        throw new RuntimeException("view must have a tag");
      }
      // Buckets of 50 starting at 1. For example, (1 - 1) / 50 = 0, (50 - 1) / 50 = 0, (51 - 1) /
      // 50 = 1 and (93 - 1) / 50 = 1. A number from 101 to 150 would give 2, which has no case
      // here, so it would fall through to null.
      switch((localizedLayoutId-1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown layout id. It is also returned for a bucket outside 0 and 1, which
    // no current number produces.
    return null;
  }

  /**
   * Multi-root overload. It returns null for a null or empty array and also for every layout in
   * the table. A known layout whose first view has no tag throws RuntimeException; otherwise the
   * call reaches the final return null. The first view is the only one inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below never indexes an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same 0-for-missing rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so a known layout with a tagged first view also ends here
    // with null.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. For example, "layout/activity_main_0"
   * gives R.layout.activity_main, while "layout/activity_main_1" gives 0 because only "_0" keys
   * are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 before touching the map gives null the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This first read initialises InnerLayoutIdLookup, so its map is built only when getLayoutId
    // is first called, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gets 0 instead of a NullPointerException from unboxing null. 0 is not the
    // value of any of the R.layout ids stored here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable-property id, or null for an id not in InnerBrLookup. For
   * example, 0 gives "_all", 47 gives "item", and 118 or -1 gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first access initialises InnerBrLookup, so its 118 names are filled only when a
    // conversion is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding one new instance of the base adapters mapper from the
   * androidx data binding library. The capacity 1 matches that single entry, and callers get a
   * list they can change without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested class used only by convertBrIdToString. Its static block runs on first use of sKeys, so
   * the table costs nothing until a name is asked for.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 118 equals the entries put below, ids 0 to 117, with no gaps. The next free id
     * would be 118.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(118);

    static {
      // Id 0 is "_all". Every other name starts with a lowercase letter, and '_' sorts before
      // lowercase letters, so "_all" comes first in the same name order used for ids 1 to 117.
      sKeys.put(0, "_all");
      // Ids from 1 on follow the character-code order of the names. For example,
      // "descriptionVehicle" (19) comes before "descriptionsView" (20) because 'V' sorts before
      // 's'.
      sKeys.put(1, "adapter");
      sKeys.put(2, "addNewService");
      sKeys.put(3, "appointmentComment");
      sKeys.put(4, "billableUtilization");
      sKeys.put(5, "buttonJobVisible");
      sKeys.put(6, "cameraVisible");
      sKeys.put(7, "cause");
      sKeys.put(8, "circleColor");
      sKeys.put(9, "clipboardVisible");
      sKeys.put(10, "comment");
      sKeys.put(11, "completedJobsText");
      sKeys.put(12, "count");
      sKeys.put(13, "createdAt");
      sKeys.put(14, "currentPosition");
      sKeys.put(15, "currentSchedulerJobId");
      sKeys.put(16, "date");
      sKeys.put(17, "delay");
      // The order is case-sensitive. "delay" (17) precedes "deliveryDate" (18) because 'a' sorts
      // before 'i' at the fourth letter, and uppercase letters inside names sort before any
      // lowercase letter.
      sKeys.put(18, "deliveryDate");
      sKeys.put(19, "descriptionVehicle");
      sKeys.put(20, "descriptionsView");
      sKeys.put(21, "diagnosis");
      sKeys.put(22, "dividerVisible");
      sKeys.put(23, "done");
      sKeys.put(24, "editable");
      sKeys.put(25, "estimatedLaborTime");
      sKeys.put(26, "estimatedTime");
      sKeys.put(27, "expanded");
      sKeys.put(28, "fileSize");
      sKeys.put(29, "finishedTextVisible");
      sKeys.put(30, "handler");
      sKeys.put(31, "handlers");
      sKeys.put(32, "hasNoData");
      sKeys.put(33, "hasVehicleHistory");
      sKeys.put(34, "icon");
      sKeys.put(35, "imageName");
      sKeys.put(36, "initTime");
      sKeys.put(37, "isDelayed");
      // This run shows the same ordering by character code: "isEmpty" (38), "isError" (39) and
      // "isExecuting" (40) differ first at the fourth letter, and m, r and x sort in that order.
      sKeys.put(38, "isEmpty");
      sKeys.put(39, "isError");
      sKeys.put(40, "isExecuting");
      sKeys.put(41, "isFirst");
      sKeys.put(42, "isHasCreatedAt");
      sKeys.put(43, "isLaborTimeEnabled");
      sKeys.put(44, "isLast");
      sKeys.put(45, "isLoading");
      sKeys.put(46, "isSaveButtonEnabled");
      sKeys.put(47, "item");
      sKeys.put(48, "itemSwitch");
      sKeys.put(49, "job");
      sKeys.put(50, "jobDescription");
      sKeys.put(51, "jobName");
      sKeys.put(52, "length");
      sKeys.put(53, "letter");
      sKeys.put(54, "mechanicName");
      sKeys.put(55, "mileage");
      sKeys.put(56, "model");
      sKeys.put(57, "nameContact");
      sKeys.put(58, "nameJob");
      // "name_system" is the one name with an underscore. It follows "nameContact" and "nameJob"
      // because '_' sorts after the uppercase C and J.
      sKeys.put(59, "name_system");
      sKeys.put(60, "nextText");
      sKeys.put(61, "number");
      sKeys.put(62, "oneTimeIsLoading");
      sKeys.put(63, "orderPart");
      sKeys.put(64, "partCount");
      sKeys.put(65, "partName");
      // A shorter name sorts before a longer one that starts with it. "parts" (66) precedes
      // "partsCount" (67), and "partCount" (64) and "partName" (65) come before both because 'C'
      // and 'N' sort before 's'.
      sKeys.put(66, "parts");
      sKeys.put(67, "partsCount");
      sKeys.put(68, "partsVisible");
      sKeys.put(69, "password");
      sKeys.put(70, "passwordError");
      sKeys.put(71, "path");
      sKeys.put(72, "pauseButtonText");
      sKeys.put(73, "pauseButtonVisible");
      sKeys.put(74, "pendingQuotesText");
      sKeys.put(75, "phoneContact");
      sKeys.put(76, "photoPath");
      sKeys.put(77, "plate");
      sKeys.put(78, "processStatus");
      sKeys.put(79, "progress");
      sKeys.put(80, "reception");
      sKeys.put(81, "receptionComment");
      sKeys.put(82, "receptionDate");
      sKeys.put(83, "refreshing");
      sKeys.put(84, "revisionStarted");
      sKeys.put(85, "selectedOption");
      sKeys.put(86, "service");
      sKeys.put(87, "serviceName");
      sKeys.put(88, "showMechanicName");
      sKeys.put(89, "started");
      sKeys.put(90, "status");
      sKeys.put(91, "statusSyncVisible");
      sKeys.put(92, "stepStatus");
      sKeys.put(93, "stepTitle");
      sKeys.put(94, "stringButton");
      sKeys.put(95, "swipeToRefreshListener");
      sKeys.put(96, "symptom");
      sKeys.put(97, "symptomDescription");
      sKeys.put(98, "symptomName");
      sKeys.put(99, "symptoms");
      sKeys.put(100, "symptomsVisible");
      sKeys.put(101, "text");
      sKeys.put(102, "time");
      sKeys.put(103, "timeEstimate");
      sKeys.put(104, "title");
      sKeys.put(105, "titleView");
      sKeys.put(106, "urgency");
      sKeys.put(107, "urgencyText");
      sKeys.put(108, "username");
      sKeys.put(109, "usernameError");
      sKeys.put(110, "utilization");
      sKeys.put(111, "validationComment");
      sKeys.put(112, "value");
      sKeys.put(113, "valueStatus");
      sKeys.put(114, "vehicleDescription");
      sKeys.put(115, "videoDuration");
      sKeys.put(116, "visitDate");
      // This is the last entry, so the highest id that returns a name is 117.
      sKeys.put(117, "visitType");
    }
  }

  /**
   * Nested class used only by getLayoutId. Its map is built on the first tag lookup. Each key is
   * the root-view tag of one layout and each value is that layout's R.layout id, the reverse of
   * what getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 93 up to a table of 128. With the default load factor
     * of 0.75 that gives a threshold of 96, so the 93 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      sKeys.put("layout/activity_custom_camera_0", co.com.norvenex.autolabmechanics.R.layout.activity_custom_camera);
      sKeys.put("layout/activity_draw_image_0", co.com.norvenex.autolabmechanics.R.layout.activity_draw_image);
      sKeys.put("layout/activity_info_diagram_0", co.com.norvenex.autolabmechanics.R.layout.activity_info_diagram);
      sKeys.put("layout/activity_item_sequence_0", co.com.norvenex.autolabmechanics.R.layout.activity_item_sequence);
      sKeys.put("layout/activity_job_details_0", co.com.norvenex.autolabmechanics.R.layout.activity_job_details);
      sKeys.put("layout/activity_job_details_backup_0", co.com.norvenex.autolabmechanics.R.layout.activity_job_details_backup);
      sKeys.put("layout/activity_login_0", co.com.norvenex.autolabmechanics.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", co.com.norvenex.autolabmechanics.R.layout.activity_main);
      sKeys.put("layout/activity_new_quote_request_0", co.com.norvenex.autolabmechanics.R.layout.activity_new_quote_request);
      sKeys.put("layout/activity_pending_symptoms_0", co.com.norvenex.autolabmechanics.R.layout.activity_pending_symptoms);
      sKeys.put("layout/activity_photo_comment_0", co.com.norvenex.autolabmechanics.R.layout.activity_photo_comment);
      sKeys.put("layout/activity_photo_review_0", co.com.norvenex.autolabmechanics.R.layout.activity_photo_review);
      sKeys.put("layout/activity_problem_root_cause_0", co.com.norvenex.autolabmechanics.R.layout.activity_problem_root_cause);
      sKeys.put("layout/activity_quote_request_0", co.com.norvenex.autolabmechanics.R.layout.activity_quote_request);
      sKeys.put("layout/activity_quote_resume_0", co.com.norvenex.autolabmechanics.R.layout.activity_quote_resume);
      sKeys.put("layout/activity_symptoms_0", co.com.norvenex.autolabmechanics.R.layout.activity_symptoms);
      sKeys.put("layout/activity_sync_process_0", co.com.norvenex.autolabmechanics.R.layout.activity_sync_process);
      sKeys.put("layout/activity_tab_quote_request_0", co.com.norvenex.autolabmechanics.R.layout.activity_tab_quote_request);
      sKeys.put("layout/activity_tab_select_cause_0", co.com.norvenex.autolabmechanics.R.layout.activity_tab_select_cause);
      sKeys.put("layout/activity_vehicle_history_0", co.com.norvenex.autolabmechanics.R.layout.activity_vehicle_history);
      sKeys.put("layout/add_quote_request_step_viewpager_0", co.com.norvenex.autolabmechanics.R.layout.add_quote_request_step_viewpager);
      sKeys.put("layout/contact_numbers_support_0", co.com.norvenex.autolabmechanics.R.layout.contact_numbers_support);
      sKeys.put("layout/fragment_diagram_select_0", co.com.norvenex.autolabmechanics.R.layout.fragment_diagram_select);
      // R is written out with its full package name in this block. It is the same class the outer
      // static block uses as R.layout, so both tables hold the same resource ids.
      sKeys.put("layout/fragment_dialog_add_job_request_part_0", co.com.norvenex.autolabmechanics.R.layout.fragment_dialog_add_job_request_part);
      sKeys.put("layout/fragment_dialog_job_request_comment_0", co.com.norvenex.autolabmechanics.R.layout.fragment_dialog_job_request_comment);
      sKeys.put("layout/fragment_dialog_mechanic_comments_0", co.com.norvenex.autolabmechanics.R.layout.fragment_dialog_mechanic_comments);
      sKeys.put("layout/fragment_dialog_pending_symptoms_0", co.com.norvenex.autolabmechanics.R.layout.fragment_dialog_pending_symptoms);
      sKeys.put("layout/fragment_dialog_symptoms_0", co.com.norvenex.autolabmechanics.R.layout.fragment_dialog_symptoms);
      sKeys.put("layout/fragment_job_detail_item_0", co.com.norvenex.autolabmechanics.R.layout.fragment_job_detail_item);
      sKeys.put("layout/fragment_last_job_finish_modal_0", co.com.norvenex.autolabmechanics.R.layout.fragment_last_job_finish_modal);
      sKeys.put("layout/fragment_list_step_sop_0", co.com.norvenex.autolabmechanics.R.layout.fragment_list_step_sop);
      sKeys.put("layout/fragment_pending_symptom_0", co.com.norvenex.autolabmechanics.R.layout.fragment_pending_symptom);
      sKeys.put("layout/fragment_quote_by_list_0", co.com.norvenex.autolabmechanics.R.layout.fragment_quote_by_list);
      sKeys.put("layout/fragment_receive_parts_0", co.com.norvenex.autolabmechanics.R.layout.fragment_receive_parts);
      sKeys.put("layout/fragment_required_service_0", co.com.norvenex.autolabmechanics.R.layout.fragment_required_service);
      sKeys.put("layout/fragment_select_diagnosis_0", co.com.norvenex.autolabmechanics.R.layout.fragment_select_diagnosis);
      sKeys.put("layout/fragment_select_job_request_0", co.com.norvenex.autolabmechanics.R.layout.fragment_select_job_request);
      sKeys.put("layout/fragment_select_part_0", co.com.norvenex.autolabmechanics.R.layout.fragment_select_part);
      sKeys.put("layout/fragment_step_revision_sop_0", co.com.norvenex.autolabmechanics.R.layout.fragment_step_revision_sop);
      sKeys.put("layout/fragment_vehicle_other_jobs_0", co.com.norvenex.autolabmechanics.R.layout.fragment_vehicle_other_jobs);
      sKeys.put("layout/item_add_labor_time_0", co.com.norvenex.autolabmechanics.R.layout.item_add_labor_time);
      sKeys.put("layout/item_check_description_0", co.com.norvenex.autolabmechanics.R.layout.item_check_description);
      sKeys.put("layout/item_contact_number_0", co.com.norvenex.autolabmechanics.R.layout.item_contact_number);
      sKeys.put("layout/item_default_labor_time_0", co.com.norvenex.autolabmechanics.R.layout.item_default_labor_time);
      sKeys.put("layout/item_job_request_0", co.com.norvenex.autolabmechanics.R.layout.item_job_request);
      sKeys.put("layout/item_job_request_resume_0", co.com.norvenex.autolabmechanics.R.layout.item_job_request_resume);
      sKeys.put("layout/item_job_requested_0", co.com.norvenex.autolabmechanics.R.layout.item_job_requested);
      sKeys.put("layout/item_job_type_0", co.com.norvenex.autolabmechanics.R.layout.item_job_type);
      sKeys.put("layout/item_master_part_0", co.com.norvenex.autolabmechanics.R.layout.item_master_part);
      sKeys.put("layout/item_mechanic_comments_0", co.com.norvenex.autolabmechanics.R.layout.item_mechanic_comments);
      sKeys.put("layout/item_media_status_part_0", co.com.norvenex.autolabmechanics.R.layout.item_media_status_part);
      sKeys.put("layout/item_new_quote_add_labor_time_0", co.com.norvenex.autolabmechanics.R.layout.item_new_quote_add_labor_time);
      sKeys.put("layout/item_new_quote_comments_0", co.com.norvenex.autolabmechanics.R.layout.item_new_quote_comments);
      sKeys.put("layout/item_new_quote_diagnosis_0", co.com.norvenex.autolabmechanics.R.layout.item_new_quote_diagnosis);
      sKeys.put("layout/item_new_quote_find_service_0", co.com.norvenex.autolabmechanics.R.layout.item_new_quote_find_service);
      sKeys.put("layout/item_new_quote_media_0", co.com.norvenex.autolabmechanics.R.layout.item_new_quote_media);
      sKeys.put("layout/item_new_quote_service_parts_0", co.com.norvenex.autolabmechanics.R.layout.item_new_quote_service_parts);
      sKeys.put("layout/item_new_quote_symptoms_0", co.com.norvenex.autolabmechanics.R.layout.item_new_quote_symptoms);
      sKeys.put("layout/item_new_quote_urgency_0", co.com.norvenex.autolabmechanics.R.layout.item_new_quote_urgency);
      sKeys.put("layout/item_obligatory_service_0", co.com.norvenex.autolabmechanics.R.layout.item_obligatory_service);
      sKeys.put("layout/item_other_job_header_date_0", co.com.norvenex.autolabmechanics.R.layout.item_other_job_header_date);
      sKeys.put("layout/item_other_job_job_0", co.com.norvenex.autolabmechanics.R.layout.item_other_job_job);
      sKeys.put("layout/item_part_name_0", co.com.norvenex.autolabmechanics.R.layout.item_part_name);
      // The key for item_part_receive stores R.layout.item_part_receive. Its internal number 64
      // lives only in INTERNAL_LAYOUT_ID_LOOKUP, not here.
      sKeys.put("layout/item_part_receive_0", co.com.norvenex.autolabmechanics.R.layout.item_part_receive);
      sKeys.put("layout/item_part_service_resume_0", co.com.norvenex.autolabmechanics.R.layout.item_part_service_resume);
      sKeys.put("layout/item_parts_of_service_0", co.com.norvenex.autolabmechanics.R.layout.item_parts_of_service);
      sKeys.put("layout/item_recycler_view_header_0", co.com.norvenex.autolabmechanics.R.layout.item_recycler_view_header);
      sKeys.put("layout/item_scheduler_job_chunk_0", co.com.norvenex.autolabmechanics.R.layout.item_scheduler_job_chunk);
      sKeys.put("layout/item_scheduler_job_photo_0", co.com.norvenex.autolabmechanics.R.layout.item_scheduler_job_photo);
      sKeys.put("layout/item_scheduler_job_photo_list_header_0", co.com.norvenex.autolabmechanics.R.layout.item_scheduler_job_photo_list_header);
      sKeys.put("layout/item_scheduler_job_photo_title_0", co.com.norvenex.autolabmechanics.R.layout.item_scheduler_job_photo_title);
      sKeys.put("layout/item_select_job_requested_0", co.com.norvenex.autolabmechanics.R.layout.item_select_job_requested);
      sKeys.put("layout/item_selectable_service_0", co.com.norvenex.autolabmechanics.R.layout.item_selectable_service);
      sKeys.put("layout/item_selectable_service_part_0", co.com.norvenex.autolabmechanics.R.layout.item_selectable_service_part);
      sKeys.put("layout/item_sequence_0", co.com.norvenex.autolabmechanics.R.layout.item_sequence);
      sKeys.put("layout/item_service_part_0", co.com.norvenex.autolabmechanics.R.layout.item_service_part);
      sKeys.put("layout/item_status_part_0", co.com.norvenex.autolabmechanics.R.layout.item_status_part);
      sKeys.put("layout/item_status_step_0", co.com.norvenex.autolabmechanics.R.layout.item_status_step);
      sKeys.put("layout/item_symptom_0", co.com.norvenex.autolabmechanics.R.layout.item_symptom);
      sKeys.put("layout/item_symptom_list_header_0", co.com.norvenex.autolabmechanics.R.layout.item_symptom_list_header);
      sKeys.put("layout/item_symptom_list_item_0", co.com.norvenex.autolabmechanics.R.layout.item_symptom_list_item);
      sKeys.put("layout/item_system_vehicle_0", co.com.norvenex.autolabmechanics.R.layout.item_system_vehicle);
      sKeys.put("layout/item_vehicle_header_0", co.com.norvenex.autolabmechanics.R.layout.item_vehicle_header);
      sKeys.put("layout/item_vehicle_history_0", co.com.norvenex.autolabmechanics.R.layout.item_vehicle_history);
      // The key for modal_bottom_sheet stores its R.layout id, just as the other keys do. Which
      // binding class results is decided only in the switch methods.
      sKeys.put("layout/modal_bottom_sheet_0", co.com.norvenex.autolabmechanics.R.layout.modal_bottom_sheet);
      sKeys.put("layout/no_data_item_0", co.com.norvenex.autolabmechanics.R.layout.no_data_item);
      sKeys.put("layout/sop_revision_parts_list_item_0", co.com.norvenex.autolabmechanics.R.layout.sop_revision_parts_list_item);
      sKeys.put("layout/sop_revision_pre_conditions_list_item_0", co.com.norvenex.autolabmechanics.R.layout.sop_revision_pre_conditions_list_item);
      sKeys.put("layout/sop_revision_steps_viewpager_0", co.com.norvenex.autolabmechanics.R.layout.sop_revision_steps_viewpager);
      sKeys.put("layout/stepper_item_0", co.com.norvenex.autolabmechanics.R.layout.stepper_item);
      sKeys.put("layout/vehicle_revision_add_attibute_comment_0", co.com.norvenex.autolabmechanics.R.layout.vehicle_revision_add_attibute_comment);
      sKeys.put("layout/vehicle_revision_add_pre_condition_comment_0", co.com.norvenex.autolabmechanics.R.layout.vehicle_revision_add_pre_condition_comment);
      // This is the 93rd key, one for each entry in INTERNAL_LAYOUT_ID_LOOKUP. A layout added to
      // one table and not the other would be found by only one of getDataBinder and getLayoutId.
      sKeys.put("layout/vehicle_revision_steps_viewpager_0", co.com.norvenex.autolabmechanics.R.layout.vehicle_revision_steps_viewpager);
    }
  }
}
