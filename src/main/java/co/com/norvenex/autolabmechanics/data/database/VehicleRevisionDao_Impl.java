/*
 * Persists vehicle revision checklists as a tree. A template owns steps, a step owns parts and
 * pre-conditions, a part owns attributes, an attribute owns states, a state owns
 * comment_part_status rows, and a pre-condition owns pre_condition_state rows. Writes go through
 * the adapters built in the constructor or through statements compiled per call, and each write
 * opens its own transaction. Reads either block and return plain models, or return LiveData whose
 * callable re-runs whenever one of its listed tables changes. Tree results are built by the
 * __relationOf methods, which walk down level by level with one __queryList call per parent row.
 */
package co.com.norvenex.autolabmechanics.data.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.com.norvenex.autolabmechanics.data.database.model.AttributeModel;
import co.com.norvenex.autolabmechanics.data.database.model.AttributeWithStates;
import co.com.norvenex.autolabmechanics.data.database.model.CommentPartStatusModel;
import co.com.norvenex.autolabmechanics.data.database.model.PartModel;
import co.com.norvenex.autolabmechanics.data.database.model.PartWithAttributes;
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionModel;
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionStateModel;
import co.com.norvenex.autolabmechanics.data.database.model.PreConditionWithStates;
import co.com.norvenex.autolabmechanics.data.database.model.RevisionTemplateModel;
import co.com.norvenex.autolabmechanics.data.database.model.RevisionTemplateWithSteps;
import co.com.norvenex.autolabmechanics.data.database.model.RevisionWorkerModel;
import co.com.norvenex.autolabmechanics.data.database.model.StateModel;
import co.com.norvenex.autolabmechanics.data.database.model.StateWithComments;
import co.com.norvenex.autolabmechanics.data.database.model.StepModel;
import co.com.norvenex.autolabmechanics.data.database.model.StepWithPartsAndPreCondition;
import co.com.norvenex.autolabmechanics.data.database.model.TestModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of VehicleRevisionDao over the tables VehicleRevisionsDatabase_Impl creates:
 * revision_templates, steps, parts, attributes, states, test, pre_condition, pre_condition_state,
 * comment_part_status and revision_worker_model. The queries address those tables and columns; a
 * server id is the step_id, part_id, attribute_id, state_id, pre_condition_id or
 * pre_condition_state_id column of its table. Relations are loaded parent by parent inside the
 * query's transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleRevisionDao_Impl implements VehicleRevisionDao {
  // Every adapter, compiled statement and query in this class runs against this database. The
  // relation helpers depend on the transaction that the calling read method has already opened on
  // it.
  private final RoomDatabase __db;

  // Each adapter pairs a fixed SQL string with a bind method. It is created once in the
  // constructor and reused by every call. Insertion adapters without a suffix use INSERT OR ABORT,
  // so a constraint conflict throws instead of being skipped.
  private final EntityInsertionAdapter<PreConditionModel> __insertionAdapterOfPreConditionModel;

  private final EntityInsertionAdapter<PreConditionStateModel> __insertionAdapterOfPreConditionStateModel;

  // Uses INSERT OR IGNORE. A row that would break a constraint is skipped silently, and
  // insertAndReturnId then reports -1 instead of a row id.
  private final EntityInsertionAdapter<RevisionTemplateModel> __insertionAdapterOfRevisionTemplateModel_Ignore;

  // Each update adapter matches the row by its local id column and overwrites every column,
  // including id itself, from the model passed in.
  private final EntityDeletionOrUpdateAdapter<RevisionTemplateModel> __updateAdapterOfRevisionTemplateModel;

  private final EntityDeletionOrUpdateAdapter<PreConditionModel> __updateAdapterOfPreConditionModel;

  private final EntityDeletionOrUpdateAdapter<PreConditionStateModel> __updateAdapterOfPreConditionStateModel;

  private final EntityInsertionAdapter<StepModel> __insertionAdapterOfStepModel;

  private final EntityInsertionAdapter<PartModel> __insertionAdapterOfPartModel;

  private final EntityInsertionAdapter<TestModel> __insertionAdapterOfTestModel;

  private final EntityInsertionAdapter<AttributeModel> __insertionAdapterOfAttributeModel;

  private final EntityInsertionAdapter<StateModel> __insertionAdapterOfStateModel;

  private final EntityDeletionOrUpdateAdapter<AttributeModel> __updateAdapterOfAttributeModel;

  private final EntityDeletionOrUpdateAdapter<PartModel> __updateAdapterOfPartModel;

  private final EntityDeletionOrUpdateAdapter<StepModel> __updateAdapterOfStepModel;

  private final EntityDeletionOrUpdateAdapter<StateModel> __updateAdapterOfStateModel;

  // Uses INSERT OR REPLACE. An existing row that conflicts is deleted and the new row is written
  // in its place, so this insert does not fail on a conflict.
  private final EntityInsertionAdapter<RevisionWorkerModel> __insertionAdapterOfRevisionWorkerModel_Replace;

  private final EntityInsertionAdapter<CommentPartStatusModel> __insertionAdapterOfCommentPartStatusModel;

  // Builds the seventeen adapters against the same database. None of them touches the database
  // until one of the insert or update methods uses it.
  public VehicleRevisionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreConditionModel = new EntityInsertionAdapter<PreConditionModel>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is the column order, and bind below fills indices 1 to 6 in that
        // same order. Changing one side without the other would store values in the wrong columns.
        return "INSERT OR ABORT INTO `pre_condition` (`id`,`pre_condition_id`,`description`,`order`,`step_id`,`photo_required`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreConditionModel value) {
        // Each nullable getter is bound as NULL when it is unset, so a missing value is stored as
        // SQL NULL rather than as 0 or an empty string. The same pattern is used in every bind in
        // this class.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPreConditionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPreConditionId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        if (value.getStepId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStepId());
        }
        // photo_required comes from a primitive boolean, so for pre_condition rows it is always
        // bound as 1 or 0.
        stmt.bindLong(6, value.getPhotoRequired() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfPreConditionStateModel = new EntityInsertionAdapter<PreConditionStateModel>(__db) {
      @Override
      public String createQuery() {
        // getPreConditionStateModelId is stored in pre_condition_state_id. pre_condition_id holds
        // the local id of the owning pre_condition row, which is the value the relation loader and
        // findPreConditionStateByServerId filter on.
        return "INSERT OR ABORT INTO `pre_condition_state` (`id`,`pre_condition_state_id`,`step_pre_condition_id`,`description`,`type`,`pre_condition_id`,`checked`,`comment`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreConditionStateModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPreConditionStateModelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPreConditionStateModelId());
        }
        if (value.getStepPreConditionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStepPreConditionId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
        if (value.getPreConditionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPreConditionId());
        }
        // A nullable Boolean has three outcomes: true binds 1, false binds 0 and null binds NULL.
        // Every nullable flag in this class is stored this way.
        final Integer _tmp7 = value.isChecked() == null ? null : (value.isChecked() ? 1 : 0);
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        if (value.getComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComment());
        }
      }
    };
    this.__insertionAdapterOfRevisionTemplateModel_Ignore = new EntityInsertionAdapter<RevisionTemplateModel>(__db) {
      @Override
      public String createQuery() {
        // Because of OR IGNORE, inserting a template that conflicts with a stored row leaves the
        // stored row unchanged.
        return "INSERT OR IGNORE INTO `revision_templates` (`id`,`revision_id`,`vehicle_revision_id`,`job_id`,`order`,`vehicle_revision_state`,`name`,`found_client_problem_root_cause`,`is_finished`,`resend_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RevisionTemplateModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRevisionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRevisionId());
        }
        if (value.getVehicleRevisionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getVehicleRevisionId());
        }
        // getSchedulerJobId is stored in job_id. That is the column filtered on by
        // getBySchedulerJobId, countRevisions and the job-wide joins.
        if (value.getSchedulerJobId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSchedulerJobId());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOrder());
        }
        if (value.getVehicleRevisionState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getVehicleRevisionState());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        // The model's client-problem text is stored in found_client_problem_root_cause.
        if (value.getClientProblemRootCause() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClientProblemRootCause());
        }
        final Integer _tmp9 = value.isFinished() == null ? null : (value.isFinished() ? 1 : 0);
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp9);
        }
        // resend_to_server comes from a primitive boolean, so it is 0 or 1 and never NULL.
        // getVehicleRevisionWithStepsWhereResendToServerIsTrue selects the rows where it is 1.
        stmt.bindLong(10, value.getResendToServer() ? 1 : 0);
      }
    };
    this.__updateAdapterOfRevisionTemplateModel = new EntityDeletionOrUpdateAdapter<RevisionTemplateModel>(__db) {
      @Override
      public String createQuery() {
        // Sets all ten columns from the model and finds the row by id. The eleventh placeholder
        // repeats the id for the WHERE clause.
        return "UPDATE OR ABORT `revision_templates` SET `id` = ?,`revision_id` = ?,`vehicle_revision_id` = ?,`job_id` = ?,`order` = ?,`vehicle_revision_state` = ?,`name` = ?,`found_client_problem_root_cause` = ?,`is_finished` = ?,`resend_to_server` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RevisionTemplateModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRevisionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRevisionId());
        }
        if (value.getVehicleRevisionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getVehicleRevisionId());
        }
        if (value.getSchedulerJobId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSchedulerJobId());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOrder());
        }
        if (value.getVehicleRevisionState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getVehicleRevisionState());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getClientProblemRootCause() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClientProblemRootCause());
        }
        final Integer _tmp9 = value.isFinished() == null ? null : (value.isFinished() ? 1 : 0);
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp9);
        }
        stmt.bindLong(10, value.getResendToServer() ? 1 : 0);
        // With a null id this binds NULL. id = NULL matches no row, so the update changes nothing
        // and handle returns 0.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
    this.__updateAdapterOfPreConditionModel = new EntityDeletionOrUpdateAdapter<PreConditionModel>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the template update: six SET placeholders, then the id again as the
        // seventh for the WHERE clause.
        return "UPDATE OR ABORT `pre_condition` SET `id` = ?,`pre_condition_id` = ?,`description` = ?,`order` = ?,`step_id` = ?,`photo_required` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreConditionModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPreConditionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPreConditionId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        if (value.getStepId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStepId());
        }
        stmt.bindLong(6, value.getPhotoRequired() ? 1 : 0);
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__updateAdapterOfPreConditionStateModel = new EntityDeletionOrUpdateAdapter<PreConditionStateModel>(__db) {
      @Override
      public String createQuery() {
        // Eight SET placeholders, then the id again as the ninth for the WHERE clause.
        return "UPDATE OR ABORT `pre_condition_state` SET `id` = ?,`pre_condition_state_id` = ?,`step_pre_condition_id` = ?,`description` = ?,`type` = ?,`pre_condition_id` = ?,`checked` = ?,`comment` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreConditionStateModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPreConditionStateModelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPreConditionStateModelId());
        }
        if (value.getStepPreConditionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStepPreConditionId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
        if (value.getPreConditionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPreConditionId());
        }
        final Integer _tmp7 = value.isChecked() == null ? null : (value.isChecked() ? 1 : 0);
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        if (value.getComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComment());
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__insertionAdapterOfStepModel = new EntityInsertionAdapter<StepModel>(__db) {
      @Override
      public String createQuery() {
        // getRevisionId is written to revision_template_id. That is the column steps are grouped
        // by in getSteps, in findStepByServerId and in the relation loader, all of which compare
        // it with a template's local id.
        return "INSERT OR ABORT INTO `steps` (`id`,`step_id`,`name`,`order`,`is_finished`,`revision_template_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getStepId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStepId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        // is_finished uses the three-state mapping, so a step whose finished flag was never set is
        // stored as NULL rather than 0.
        final Integer _tmp5 = value.isFinished() == null ? null : (value.isFinished() ? 1 : 0);
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        if (value.getRevisionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRevisionId());
        }
      }
    };
    this.__insertionAdapterOfPartModel = new EntityInsertionAdapter<PartModel>(__db) {
      @Override
      public String createQuery() {
        // step_id holds the local id of the owning steps row. part_id holds the server part id
        // that findPartByServerId and getStatesForMasterPartInVehicle match.
        return "INSERT OR ABORT INTO `parts` (`id`,`part_id`,`name`,`order`,`step_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPartId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPartId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        if (value.getStepId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStepId());
        }
      }
    };
    this.__insertionAdapterOfTestModel = new EntityInsertionAdapter<TestModel>(__db) {
      @Override
      public String createQuery() {
        // The test table has three columns. Attributes carry a test_id column, bound from
        // AttributeModel.getTestId.
        return "INSERT OR ABORT INTO `test` (`id`,`test_id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTestId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTestId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__insertionAdapterOfAttributeModel = new EntityInsertionAdapter<AttributeModel>(__db) {
      @Override
      public String createQuery() {
        // part_id holds the local id of the owning parts row, as the relation loader and
        // getAttributes read it. attribute_id holds the server attribute id.
        return "INSERT OR ABORT INTO `attributes` (`id`,`attribute_id`,`allow_multicheck`,`not_obligatory`,`name`,`comment`,`part_id`,`test_id`,`photo_required`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttributeModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAttributeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAttributeId());
        }
        // allow_multicheck, not_obligatory and photo_required are all nullable here, unlike
        // photo_required on pre_condition, so each of them can be stored as NULL.
        final Integer _tmp3 = value.getAllowMulticheck() == null ? null : (value.getAllowMulticheck() ? 1 : 0);
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        final Integer _tmp4 = value.getNotObligatory() == null ? null : (value.getNotObligatory() ? 1 : 0);
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment());
        }
        if (value.getPartId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPartId());
        }
        if (value.getTestId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTestId());
        }
        final Integer _tmp9 = value.getPhotoRequired() == null ? null : (value.getPhotoRequired() ? 1 : 0);
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp9);
        }
      }
    };
    this.__insertionAdapterOfStateModel = new EntityInsertionAdapter<StateModel>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns. attribute_id holds the local id of the owning attribute, state_id holds
        // the server state id, and server_id is a separate nullable column that
        // updateVehicleRevisionPartAttributeStateServerId rewrites later.
        return "INSERT OR ABORT INTO `states` (`id`,`state_id`,`affects_tech_revision`,`affects_travel`,`type`,`value`,`attribute_id`,`checked`,`have_photo`,`is_client_problem_root_cause`,`server_id`,`is_video_mandatory`,`ia_analyzer_img_mandatory`,`comment`,`is_photo_mandatory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getStateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStateId());
        }
        final Integer _tmp3 = value.getAffectsTechRevision() == null ? null : (value.getAffectsTechRevision() ? 1 : 0);
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        final Integer _tmp4 = value.getAffectsTravel() == null ? null : (value.getAffectsTravel() ? 1 : 0);
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue());
        }
        if (value.getAttributeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAttributeId());
        }
        final Integer _tmp8 = value.isChecked() == null ? null : (value.isChecked() ? 1 : 0);
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8);
        }
        // have_photo comes from a primitive boolean and is always 0 or 1.
        stmt.bindLong(9, value.getHavePhoto() ? 1 : 0);
        // is_client_problem_root_cause is bound as text from getClientProblemRootCause, not as a
        // 0/1 flag. setRootCauseStateByStateId writes the same column as a string.
        if (value.getClientProblemRootCause() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClientProblemRootCause());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getServerId());
        }
        final Integer _tmp12 = value.isVideoMandatory() == null ? null : (value.isVideoMandatory() ? 1 : 0);
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
        final Integer _tmp13 = value.getIaAnalyzerImgMandatory() == null ? null : (value.getIaAnalyzerImgMandatory() ? 1 : 0);
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp13);
        }
        if (value.getComment() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getComment());
        }
        final Integer _tmp15 = value.isPhotoMandatory() == null ? null : (value.isPhotoMandatory() ? 1 : 0);
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp15);
        }
      }
    };
    this.__updateAdapterOfAttributeModel = new EntityDeletionOrUpdateAdapter<AttributeModel>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders. The tenth repeats the id for the WHERE clause, so a null id updates
        // nothing.
        return "UPDATE OR ABORT `attributes` SET `id` = ?,`attribute_id` = ?,`allow_multicheck` = ?,`not_obligatory` = ?,`name` = ?,`comment` = ?,`part_id` = ?,`test_id` = ?,`photo_required` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttributeModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAttributeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAttributeId());
        }
        final Integer _tmp3 = value.getAllowMulticheck() == null ? null : (value.getAllowMulticheck() ? 1 : 0);
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        final Integer _tmp4 = value.getNotObligatory() == null ? null : (value.getNotObligatory() ? 1 : 0);
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment());
        }
        if (value.getPartId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPartId());
        }
        if (value.getTestId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTestId());
        }
        final Integer _tmp9 = value.getPhotoRequired() == null ? null : (value.getPhotoRequired() ? 1 : 0);
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp9);
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__updateAdapterOfPartModel = new EntityDeletionOrUpdateAdapter<PartModel>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders. The sixth repeats the id for the WHERE clause.
        return "UPDATE OR ABORT `parts` SET `id` = ?,`part_id` = ?,`name` = ?,`order` = ?,`step_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPartId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPartId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        if (value.getStepId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStepId());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    this.__updateAdapterOfStepModel = new EntityDeletionOrUpdateAdapter<StepModel>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders. The seventh repeats the id for the WHERE clause.
        return "UPDATE OR ABORT `steps` SET `id` = ?,`step_id` = ?,`name` = ?,`order` = ?,`is_finished` = ?,`revision_template_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getStepId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStepId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        final Integer _tmp5 = value.isFinished() == null ? null : (value.isFinished() ? 1 : 0);
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        if (value.getRevisionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRevisionId());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__updateAdapterOfStateModel = new EntityDeletionOrUpdateAdapter<StateModel>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders. The sixteenth repeats the id for the WHERE clause, and the rest
        // follow the column order of the states insert.
        return "UPDATE OR ABORT `states` SET `id` = ?,`state_id` = ?,`affects_tech_revision` = ?,`affects_travel` = ?,`type` = ?,`value` = ?,`attribute_id` = ?,`checked` = ?,`have_photo` = ?,`is_client_problem_root_cause` = ?,`server_id` = ?,`is_video_mandatory` = ?,`ia_analyzer_img_mandatory` = ?,`comment` = ?,`is_photo_mandatory` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getStateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStateId());
        }
        final Integer _tmp3 = value.getAffectsTechRevision() == null ? null : (value.getAffectsTechRevision() ? 1 : 0);
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        final Integer _tmp4 = value.getAffectsTravel() == null ? null : (value.getAffectsTravel() ? 1 : 0);
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue());
        }
        if (value.getAttributeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAttributeId());
        }
        final Integer _tmp8 = value.isChecked() == null ? null : (value.isChecked() ? 1 : 0);
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8);
        }
        stmt.bindLong(9, value.getHavePhoto() ? 1 : 0);
        if (value.getClientProblemRootCause() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClientProblemRootCause());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getServerId());
        }
        final Integer _tmp12 = value.isVideoMandatory() == null ? null : (value.isVideoMandatory() ? 1 : 0);
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
        final Integer _tmp13 = value.getIaAnalyzerImgMandatory() == null ? null : (value.getIaAnalyzerImgMandatory() ? 1 : 0);
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp13);
        }
        if (value.getComment() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getComment());
        }
        final Integer _tmp15 = value.isPhotoMandatory() == null ? null : (value.isPhotoMandatory() ? 1 : 0);
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp15);
        }
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
    this.__insertionAdapterOfRevisionWorkerModel_Replace = new EntityInsertionAdapter<RevisionWorkerModel>(__db) {
      @Override
      public String createQuery() {
        // The only insert into revision_worker_model. OR REPLACE makes a conflicting row give way
        // to the new one.
        return "INSERT OR REPLACE INTO `revision_worker_model` (`id`,`revision_template_id`,`scheduler_job_id`,`check_it`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RevisionWorkerModel value) {
        // All four values come from primitives, so there is no NULL branch and id is always bound,
        // even when it is 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRevisionTemplateId());
        stmt.bindLong(3, value.getSchedulerJobId());
        stmt.bindLong(4, value.getCheckIt() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfCommentPartStatusModel = new EntityInsertionAdapter<CommentPartStatusModel>(__db) {
      @Override
      public String createQuery() {
        // state_id holds the local id of the owning states row, which the relation loader,
        // getAllCommentPartStatus and deleteCommentsByStatusId filter on. server_state_id is a
        // separate nullable column.
        return "INSERT OR ABORT INTO `comment_part_status` (`id`,`comment_server_id`,`description`,`state_id`,`server_state_id`,`comment_type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentPartStatusModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCommentServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCommentServerId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getStateId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStateId());
        }
        if (value.getServerStateId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getServerStateId());
        }
        if (value.getCommentType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCommentType());
        }
      }
    };
  }

  @Override
  public long insertPreCondition(final PreConditionModel models) {
    // Every insert and update below follows this pattern. It rejects a suspending transaction on
    // this thread, opens a transaction, marks it successful only after the statement returns, and
    // ends it in finally. If the adapter throws, for example on an INSERT OR ABORT conflict,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row.
      final long _result = __insertionAdapterOfPreConditionModel.insertAndReturnId(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertPreConditionState(final PreConditionStateModel models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPreConditionStateModel.insertAndReturnId(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertRevisionTemplate(final RevisionTemplateModel models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A result of -1 means an existing row conflicted and OR IGNORE wrote nothing. The result is
      // a usable id only when it is not -1.
      final long _result = __insertionAdapterOfRevisionTemplateModel_Ignore.insertAndReturnId(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRevisionTemplate(final RevisionTemplateModel model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row with the model's id exists, and 0
      // when none does or when the id is null.
      _total += __updateAdapterOfRevisionTemplateModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePreCondition(final PreConditionModel model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfPreConditionModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePreConditionState(final PreConditionStateModel model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfPreConditionStateModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertStep(final StepModel models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfStepModel.insertAndReturnId(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertSteps(final StepModel... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts all models in one transaction and returns their row ids in argument order. If the
      // third of five models aborts, the first two are rolled back as well and the exception
      // propagates. An empty call returns an empty list.
      final List<Long> _result = __insertionAdapterOfStepModel.insertAndReturnIdsList(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertPart(final PartModel models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPartModel.insertAndReturnId(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertParts(final PartModel... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch behaviour as insertSteps, applied to parts.
      final List<Long> _result = __insertionAdapterOfPartModel.insertAndReturnIdsList(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertTest(final TestModel models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTestModel.insertAndReturnId(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAttribute(final AttributeModel models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAttributeModel.insertAndReturnId(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAttributes(final AttributeModel... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAttributeModel.insertAndReturnIdsList(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertState(final StateModel models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfStateModel.insertAndReturnId(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertStates(final StateModel... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfStateModel.insertAndReturnIdsList(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<RevisionTemplateModel> getById(final long vehicleRevisionId) {
    final String _sql = "SELECT * FROM revision_templates WHERE id = ? LIMIT 1";
    // The statement is acquired and bound once here, outside the callable, and reused on every
    // recompute. finalize below returns it to Room's pool only once the callable is garbage
    // collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, vehicleRevisionId);
    // Only changes to revision_templates re-run this query. The false flag runs the callable on
    // the query executor rather than the transaction executor, since it reads a single table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"revision_templates"}, false, new Callable<RevisionTemplateModel>() {
      @Override
      public RevisionTemplateModel call() throws Exception {
        // Runs on a background executor each time the observed table changes. It emits null when
        // no template has that local id.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          RevisionTemplateModel _result = null;
          if (_cursor.moveToFirst()) {
            final RevisionTemplateModel _item = __entityCursorConverter_RevisionTemplateModel(_cursor);
            _result = _item;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public RevisionTemplateModel getBySchedulerJobId(final long serverSchedulerJobId) {
    // job_id holds the scheduler job id. LIMIT 1 keeps only the first matching template when
    // several share a job.
    final String _sql = "SELECT * FROM revision_templates WHERE job_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, serverSchedulerJobId);
    // Blocks the calling thread. Unlike the LiveData variants, this method releases the statement
    // right after the single read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      RevisionTemplateModel _result = null;
      if (_cursor.moveToFirst()) {
        final RevisionTemplateModel _item = __entityCursorConverter_RevisionTemplateModel(_cursor);
        _result = _item;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<RevisionTemplateModel> getBySchedulerJobIdLiveData(final long serverSchedulerJobId) {
    // Same query as getBySchedulerJobId, but wrapped in LiveData. It re-emits on any
    // revision_templates change, including changes to other jobs' rows.
    final String _sql = "SELECT * FROM revision_templates WHERE job_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, serverSchedulerJobId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"revision_templates"}, false, new Callable<RevisionTemplateModel>() {
      @Override
      public RevisionTemplateModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          RevisionTemplateModel _result = null;
          if (_cursor.moveToFirst()) {
            final RevisionTemplateModel _item = __entityCursorConverter_RevisionTemplateModel(_cursor);
            _result = _item;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public RevisionTemplateWithSteps getRevisionTemplateWithStepsByRevisionId(final long revisionId) {
    final String _sql = "SELECT * FROM revision_templates WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, revisionId);
    __db.assertNotSuspendingTransaction();
    // The transaction spans the parent read and every nested query made by
    // __relationOfRevisionTemplateWithSteps, so the whole tree is read inside one transaction.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        RevisionTemplateWithSteps _result = null;
        if (_cursor.moveToFirst()) {
          final RevisionTemplateWithSteps _item = __relationOfRevisionTemplateWithSteps(__entityCursorConverter_RevisionTemplateModel(_cursor));
          _result = _item;
        }
        // When no template matches, the transaction still commits and the method returns null.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<StepModel>> getSteps(final long revisionId) {
    // revision_template_id is compared with the template's local id. The list re-emits whenever
    // any row in steps changes, not only rows of this template.
    final String _sql = "SELECT * FROM steps WHERE revision_template_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, revisionId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"steps"}, false, new Callable<List<StepModel>>() {
      @Override
      public List<StepModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount presizes the list. The query has no ORDER BY, so rows come back in whatever
          // order SQLite returns them.
          final List<StepModel> _result = new ArrayList<StepModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StepModel _item = __entityCursorConverter_StepModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<StepModel> getStepsByVehicleRevisionId(final long vehicleRevisionId) {
    final String _sql = "SELECT * FROM steps WHERE revision_template_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, vehicleRevisionId);
    __db.assertNotSuspendingTransaction();
    // Blocking version of getSteps with the same query. It returns an empty list when the template
    // has no steps.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StepModel> _result = new ArrayList<StepModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StepModel _item = __entityCursorConverter_StepModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PartModel>> getParts(final long stepId) {
    // step_id is the owning step's local id. Only changes to parts re-run this query.
    final String _sql = "SELECT * FROM parts WHERE step_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, stepId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"parts"}, false, new Callable<List<PartModel>>() {
      @Override
      public List<PartModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PartModel> _result = new ArrayList<PartModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PartModel _item = __entityCursorConverter_PartModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AttributeModel>> getAttributes(final long partId) {
    // part_id is the owning part's local id. Only changes to attributes re-run this query, so
    // edits to their states are not reflected here.
    final String _sql = "SELECT * FROM attributes WHERE part_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, partId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"attributes"}, false, new Callable<List<AttributeModel>>() {
      @Override
      public List<AttributeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AttributeModel> _result = new ArrayList<AttributeModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttributeModel _item = __entityCursorConverter_AttributeModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<StateModel>> getStates(final long attributeId) {
    // attribute_id is the owning attribute's local id. Only changes to states re-run this query.
    final String _sql = "SELECT * FROM states WHERE attribute_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, attributeId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"states"}, false, new Callable<List<StateModel>>() {
      @Override
      public List<StateModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StateModel> _result = new ArrayList<StateModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StateModel _item = __entityCursorConverter_StateModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public StateModel getStateByAttributeIdAndType(final long attributeId, final int type) {
    // Returns the first state of the attribute whose type equals the given integer, or null. LIMIT
    // 1 discards any further matches.
    final String _sql = "SELECT * FROM states WHERE attribute_id = ? AND type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, attributeId);
    _statement.bindLong(2, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      StateModel _result = null;
      if (_cursor.moveToFirst()) {
        final StateModel _item = __entityCursorConverter_StateModel(_cursor);
        _result = _item;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<StateModel> getState(final long stateId) {
    // There is no LIMIT, but moveToFirst keeps only the first row, so the emitted value is the
    // state with that local id or null.
    final String _sql = "SELECT * FROM states WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, stateId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"states"}, false, new Callable<StateModel>() {
      @Override
      public StateModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          StateModel _result = null;
          if (_cursor.moveToFirst()) {
            final StateModel _item = __entityCursorConverter_StateModel(_cursor);
            _result = _item;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public StateModel getStateById(final long stateId) {
    // Blocking lookup by the local id column. It returns null when no row has that id.
    final String _sql = "SELECT * FROM states WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, stateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      StateModel _result = null;
      if (_cursor.moveToFirst()) {
        final StateModel _item = __entityCursorConverter_StateModel(_cursor);
        _result = _item;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StateModel getStatesByStateId(final long stateId) {
    // Same query and result as getStateById: the state whose local id equals the argument, or
    // null.
    final String _sql = "SELECT * FROM states WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, stateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      StateModel _result = null;
      if (_cursor.moveToFirst()) {
        final StateModel _item = __entityCursorConverter_StateModel(_cursor);
        _result = _item;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StateModel> getStatesByIds(final List<Long> stateIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built per call because the number of placeholders depends on the list size.
    _stringBuilder.append("SELECT * FROM states WHERE id IN (");
    final int _inputSize = stateIds.size();
    // Appends one ? per id, separated by commas. For example, [5, 9] gives SELECT * FROM states
    // WHERE id IN (?,?) with 5 bound at 1 and 9 at 2. An empty list gives IN () with no arguments
    // bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // A null entry binds NULL, and id = NULL matches no row, so a null contributes nothing to the
    // result.
    for (Long _item : stateIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StateModel> _result = new ArrayList<StateModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StateModel _item = __entityCursorConverter_StateModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StateModel> getStatesForMasterPartInVehicle(final long schedulerJobId, final long masterPartId) {
    // Walks each state up through its attribute, part and step to the template, and keeps states
    // whose template has the given job_id and whose part has the given server part_id. For job 12
    // and part 5, if that part appears in two steps of the job's templates, the states under both
    // parts are returned.
    final String _sql = "SELECT s.* FROM states s INNER JOIN attributes a ON s.attribute_id = a.id INNER JOIN parts p ON a.part_id = p.id INNER JOIN steps st ON p.step_id = st.id INNER JOIN revision_templates vr ON st.revision_template_id = vr.id WHERE vr.job_id = ? AND p.part_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, schedulerJobId);
    _statement.bindLong(2, masterPartId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StateModel> _result = new ArrayList<StateModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StateModel _item = __entityCursorConverter_StateModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<PreConditionStateModel> getPreConditionStateModelById(final long stateId) {
    // Matches pre_condition_state by local id and re-runs only when pre_condition_state changes.
    // It emits null when no row matches.
    final String _sql = "SELECT * FROM pre_condition_state WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, stateId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"pre_condition_state"}, false, new Callable<PreConditionStateModel>() {
      @Override
      public PreConditionStateModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          PreConditionStateModel _result = null;
          if (_cursor.moveToFirst()) {
            final PreConditionStateModel _item = __entityCursorConverter_PreConditionStateModel(_cursor);
            _result = _item;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int updateAttribute(final AttributeModel model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The attribute update adapter returns 0 when no row has the model's id, and 1 when the row
      // was rewritten.
      _total += __updateAdapterOfAttributeModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setAttributeCommentByAttributeId(final long attributeId, final String comment) {
    __db.assertNotSuspendingTransaction();
    // This statement is compiled on each call, not shared. The numbered parameters let the id be
    // bound as ?1 and the comment as ?2, even though the comment comes first in the SQL. A null
    // comment clears the column. The method returns the number of rows changed.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE attributes SET comment = ?2 WHERE id = ?1");
    _stmt.bindLong(1, attributeId);
    if (comment == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, comment);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setAttributeStateIsCheckedByPartId(final long partId, final int stateType, final boolean value) {
    __db.assertNotSuspendingTransaction();
    // Sets checked on every state of the given type that belongs to any attribute of the part. For
    // example, part 7 has attributes 20 and 21, each with one state of type 2 and one of type 3.
    // Calling (7, 2, true) sets checked = 1 on two rows and returns 2.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE states SET checked = ?3 WHERE attribute_id IN (SELECT id FROM attributes WHERE part_id = ?1) AND type = ?2");
    _stmt.bindLong(1, partId);
    _stmt.bindLong(2, stateType);
    _stmt.bindLong(3, value ? 1 : 0);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setAttributeStateIsCheckedByStateId(final long stateId, final boolean value) {
    __db.assertNotSuspendingTransaction();
    // Changes the checked flag of one state by local id. It returns 0 when the id is unknown.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE states SET checked = ?2 WHERE id = ?1");
    _stmt.bindLong(1, stateId);
    _stmt.bindLong(2, value ? 1 : 0);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVehicleRevisionPartAttributeStateServerId(final long stateId, final Long value) {
    __db.assertNotSuspendingTransaction();
    // Stores the server id and resets have_photo to 0 in one statement, so the two always change
    // together. A null value stores NULL in server_id.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE states SET server_id = ?2, have_photo = 0 WHERE id = ?1");
    _stmt.bindLong(1, stateId);
    if (value == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, value);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVehicleRevisionPartAttributePhotoState(final long stateId, final boolean value) {
    __db.assertNotSuspendingTransaction();
    // Writes have_photo as 1 or 0 for one state. The changed-row count is discarded.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE states SET have_photo = ?2 WHERE id = ?1");
    _stmt.bindLong(1, stateId);
    _stmt.bindLong(2, value ? 1 : 0);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setStateUncheckedByAttributeId(final long attributeId) {
    __db.assertNotSuspendingTransaction();
    // Unchecks every state of one attribute and returns how many rows it touched, counting rows
    // that were already unchecked.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE states SET checked = 0 WHERE attribute_id = ?1");
    _stmt.bindLong(1, attributeId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setStateUncheckedByPartId(final long partId) {
    __db.assertNotSuspendingTransaction();
    // The subquery collects the part's attribute ids, so every state of that part is unchecked
    // whatever its type.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE states SET checked = 0 WHERE attribute_id IN (SELECT id FROM attributes WHERE part_id = ?1)");
    _stmt.bindLong(1, partId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setStateUncheckedByPreConditionId(final long preConditionId) {
    __db.assertNotSuspendingTransaction();
    // Works on pre_condition_state, not states. It unchecks every state row whose pre_condition_id
    // equals the given local pre-condition id.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE pre_condition_state SET checked = 0 WHERE pre_condition_id = ?1");
    _stmt.bindLong(1, preConditionId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setAllPositiveStatesChecked() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE states SET checked = 0 WHERE type = 2");
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setStepIsFinishedByStepId(final long stepId, final boolean bool) {
    __db.assertNotSuspendingTransaction();
    // Sets is_finished on one step by its local id, using ?1 for the id and ?2 for the 0/1 flag.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE steps SET is_finished = ?2 WHERE id = ?1");
    _stmt.bindLong(1, stepId);
    _stmt.bindLong(2, bool ? 1 : 0);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePart(final PartModel model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns 0 when no part row has the model's id, so callers can tell whether the part
      // was written.
      _total += __updateAdapterOfPartModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateStep(final StepModel model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfStepModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateState(final StateModel model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfStateModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCheckIt(final boolean value, final long id) {
    __db.assertNotSuspendingTransaction();
    // The parameter order is the reverse of most setters here: ?1 is the flag and ?2 is the state
    // id. The changed-row count is discarded.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE states SET checked = ?1 WHERE id = ?2");
    _stmt.bindLong(1, value ? 1 : 0);
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setVehicleRevisionIsFinishedByVehicleRevisionId(final long vehicleRevisionId, final boolean bool) {
    __db.assertNotSuspendingTransaction();
    // The argument is the template's local id. A missing template returns 0.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE revision_templates SET is_finished = ?2 WHERE id = ?1");
    _stmt.bindLong(1, vehicleRevisionId);
    _stmt.bindLong(2, bool ? 1 : 0);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setPreConditionStateIsCheckedByStateId(final long stateId, final boolean value) {
    __db.assertNotSuspendingTransaction();
    // Sets checked on one pre_condition_state row by its local id.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE pre_condition_state SET checked = ?2 WHERE id = ?1");
    _stmt.bindLong(1, stateId);
    _stmt.bindLong(2, value ? 1 : 0);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setPreConditionCommentById(final long stateId, final String comment) {
    __db.assertNotSuspendingTransaction();
    // A null comment stores NULL. The method returns 0 when no pre_condition_state row has that
    // id.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE pre_condition_state SET comment = ?2 WHERE id = ?1");
    _stmt.bindLong(1, stateId);
    if (comment == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, comment);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setRootCauseStateByStateId(final String value, final long stateId) {
    __db.assertNotSuspendingTransaction();
    // The value is stored as text in is_client_problem_root_cause, and null clears it. ?1 is the
    // value and ?2 is the state id.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE states SET is_client_problem_root_cause = ?1 WHERE id = ?2");
    if (value == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, value);
    }
    _stmt.bindLong(2, stateId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StateModel> getStatesListById(final long stateId) {
    // Binds the argument to attribute_id, not to id, and keeps only states whose type is 1. An
    // attribute with no such states yields an empty list.
    final String _sql = "SELECT * FROM states WHERE attribute_id = ? AND type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, stateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StateModel> _result = new ArrayList<StateModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StateModel _item = __entityCursorConverter_StateModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StateModel> getStatesListByIdLocal(final long id) {
    // Matches the local id column and returns the matching states as a list, which is empty when
    // none exist.
    final String _sql = "SELECT * FROM `states` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StateModel> _result = new ArrayList<StateModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StateModel _item = __entityCursorConverter_StateModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<StepWithPartsAndPreCondition> getStepWithPartsAndConditions(final long stepId) {
    final String _sql = "SELECT * FROM steps WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, stepId);
    // Observes all seven tables that the step tree is read from, since a change in any of them can
    // alter the result. true makes the tracker run the callable on the transaction executor, which
    // fits the transaction the callable opens.
    return __db.getInvalidationTracker().createLiveData(new String[]{"steps", "parts", "attributes", "states", "comment_part_status", "pre_condition", "pre_condition_state"}, true, new Callable<StepWithPartsAndPreCondition>() {
      @Override
      public StepWithPartsAndPreCondition call() throws Exception {
        // Opening the transaction inside the callable makes each recompute read the step and its
        // whole subtree together.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            StepWithPartsAndPreCondition _result = null;
            if (_cursor.moveToFirst()) {
              final StepWithPartsAndPreCondition _item = __relationOfStepWithPartsAndPreCondition(__entityCursorConverter_StepModel(_cursor));
              _result = _item;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public StepWithPartsAndPreCondition getStepWithPartsAndConditionsNumber(final long stepId) {
    // Blocking version of getStepWithPartsAndConditions with the same transaction and tree
    // loading. It returns null for an unknown step.
    final String _sql = "SELECT * FROM steps WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, stepId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        StepWithPartsAndPreCondition _result = null;
        if (_cursor.moveToFirst()) {
          final StepWithPartsAndPreCondition _item = __relationOfStepWithPartsAndPreCondition(__entityCursorConverter_StepModel(_cursor));
          _result = _item;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<PartWithAttributes> getPartAttributesByPartId(final long partId) {
    // LIMIT 1 on the local id. The tree below holds the part's attributes, their states and each
    // state's comments.
    final String _sql = "SELECT * FROM parts WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, partId);
    // Observes parts, attributes, states and comment_part_status, which are exactly the tables
    // __relationOfPartWithAttributes reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"parts", "attributes", "states", "comment_part_status"}, true, new Callable<PartWithAttributes>() {
      @Override
      public PartWithAttributes call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            PartWithAttributes _result = null;
            if (_cursor.moveToFirst()) {
              final PartWithAttributes _item = __relationOfPartWithAttributes(__entityCursorConverter_PartModel(_cursor));
              _result = _item;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PartWithAttributes getPartWithAttributesById(final long partId) {
    // Blocking version of getPartAttributesByPartId. It returns null when no part has the id.
    final String _sql = "SELECT * FROM parts WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, partId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        PartWithAttributes _result = null;
        if (_cursor.moveToFirst()) {
          final PartWithAttributes _item = __relationOfPartWithAttributes(__entityCursorConverter_PartModel(_cursor));
          _result = _item;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getStepNameByStepId(final long stepId) {
    // Selects only the name column, so the result is read from column index 0.
    final String _sql = "SELECT name FROM steps WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, stepId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // A missing step and a step whose name is NULL both yield null.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RevisionWorkerModel> getRevisionWorkerModels(final boolean value) {
    // check_it is bound as 1 or 0, so only rows with exactly that flag match.
    final String _sql = "SELECT * FROM revision_worker_model WHERE check_it = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, value ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RevisionWorkerModel> _result = new ArrayList<RevisionWorkerModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RevisionWorkerModel _item = __entityCursorConverter_RevisionWorkerModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertNotificationModel(final RevisionWorkerModel models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row. Because of OR REPLACE, a conflicting stored row is
      // removed first rather than causing a failure.
      final long _result = __insertionAdapterOfRevisionWorkerModel_Replace.insertAndReturnId(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CommentPartStatusModel>> getAllCommentPartStatus(final long statusId) {
    // state_id is the owning state's local id. Only changes to comment_part_status re-run this
    // query.
    final String _sql = "SELECT * FROM comment_part_status WHERE state_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, statusId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"comment_part_status"}, false, new Callable<List<CommentPartStatusModel>>() {
      @Override
      public List<CommentPartStatusModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CommentPartStatusModel> _result = new ArrayList<CommentPartStatusModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommentPartStatusModel _item = __entityCursorConverter_CommentPartStatusModel(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CommentPartStatusModel>> getCommentPartStatusBySchedulerJobId(final long schedulerJobId) {
    // Walks each comment up through its state, attribute, part and step to the template, and keeps
    // comments whose template has the given job_id.
    final String _sql = "SELECT c.* FROM comment_part_status c INNER JOIN states s ON c.state_id = s.id INNER JOIN attributes a ON s.attribute_id = a.id INNER JOIN parts p ON a.part_id = p.id INNER JOIN steps st ON p.step_id = st.id INNER JOIN revision_templates vr ON st.revision_template_id = vr.id WHERE vr.job_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, schedulerJobId);
    // All six joined tables are observed, because a change to any link in the chain can add
    // comments to the result or drop them from it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"comment_part_status", "states", "attributes", "parts", "steps", "revision_templates"}, false, new Callable<List<CommentPartStatusModel>>() {
      @Override
      public List<CommentPartStatusModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CommentPartStatusModel> _result = new ArrayList<CommentPartStatusModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CommentPartStatusModel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long insertCommentPartStatus(final CommentPartStatusModel models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCommentPartStatusModel.insertAndReturnId(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCommentsByStatusId(final long statusId) {
    __db.assertNotSuspendingTransaction();
    // Deletes every comment of one state. No matching rows is not an error, and the count is
    // discarded.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM comment_part_status WHERE state_id = ?1");
    _stmt.bindLong(1, statusId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PartWithAttributes>> getAllPartAttributesWithNegativeState(final long partId) {
    // Returns the part with this local id only if at least one of its attributes has a state of
    // type 3, so the list holds zero or one part. The filter only decides whether the part is
    // returned: the loaded attributes keep all their states, not just those of type 3.
    final String _sql = "SELECT * FROM parts WHERE id = ? AND id IN (SELECT a.part_id FROM attributes a INNER JOIN states s ON s.attribute_id = a.id WHERE s.type = 3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, partId);
    // The same four tables as getPartAttributesByPartId are observed, so a state changing type
    // re-runs the filter.
    return __db.getInvalidationTracker().createLiveData(new String[]{"parts", "attributes", "states", "comment_part_status"}, true, new Callable<List<PartWithAttributes>>() {
      @Override
      public List<PartWithAttributes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<PartWithAttributes> _result = new ArrayList<PartWithAttributes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PartWithAttributes _item = __relationOfPartWithAttributes(__entityCursorConverter_PartModel(_cursor));
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int deleteRevisionTemplateById(final long revisionTemplateId) {
    __db.assertNotSuspendingTransaction();
    // Returns the number of template rows deleted, which is 0 when none had that local id.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM `revision_templates` WHERE `id` = ?1");
    _stmt.bindLong(1, revisionTemplateId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRevisionWorkerModels(final boolean value) {
    __db.assertNotSuspendingTransaction();
    // Deletes every worker row whose check_it equals the flag. The count is discarded.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM revision_worker_model WHERE check_it = ?1");
    _stmt.bindLong(1, value ? 1 : 0);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RevisionWorkerModel> getRevisionWorkerByJob(final long schedulerJobId, final boolean value) {
    // Both conditions must hold: the job id matches scheduler_job_id and check_it equals the flag
    // bound as 1 or 0.
    final String _sql = "SELECT * FROM revision_worker_model WHERE scheduler_job_id = ? AND check_it = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, schedulerJobId);
    _statement.bindLong(2, value ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RevisionWorkerModel> _result = new ArrayList<RevisionWorkerModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RevisionWorkerModel _item = __entityCursorConverter_RevisionWorkerModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countRevisions(final long serverSchedulerJobId) {
    // The job filter uses the same job_id column as getBySchedulerJobId.
    final String _sql = "SELECT COUNT(*) FROM revision_templates WHERE `job_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, serverSchedulerJobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row even when nothing matches, so the first row normally
      // holds 0 or more. The 0 fallback covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<RevisionTemplateWithSteps>> getVehicleRevisionWithStepsWhereResendToServerIsTrue() {
    // The statement has no arguments, so it is acquired with 0 bind slots.
    final String _sql = "SELECT * FROM revision_templates WHERE `resend_to_server` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes all eight tables the template tree reads from. It emits one full tree per template
    // with resend_to_server = 1, or an empty list when there are none.
    return __db.getInvalidationTracker().createLiveData(new String[]{"revision_templates", "steps", "parts", "attributes", "states", "comment_part_status", "pre_condition", "pre_condition_state"}, true, new Callable<List<RevisionTemplateWithSteps>>() {
      @Override
      public List<RevisionTemplateWithSteps> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<RevisionTemplateWithSteps> _result = new ArrayList<RevisionTemplateWithSteps>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RevisionTemplateWithSteps _item = __relationOfRevisionTemplateWithSteps(__entityCursorConverter_RevisionTemplateModel(_cursor));
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void markAllRevisionsForResendToServer() {
    __db.assertNotSuspendingTransaction();
    // Has no WHERE clause, so every template is flagged and all of them then appear in the
    // LiveData above.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE revision_templates SET `resend_to_server` = 1");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AttributeModel getAttributeByAttributeId(final long attributeId) {
    // Despite the parameter name, this matches the local id column, not attribute_id. It returns
    // null when no row matches.
    final String _sql = "SELECT * FROM attributes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, attributeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      AttributeModel _result = null;
      if (_cursor.moveToFirst()) {
        final AttributeModel _item = __entityCursorConverter_AttributeModel(_cursor);
        _result = _item;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StepModel findStepByServerId(final long revisionTemplateId, final long serverStepId) {
    // Matches the server step id only within one template, so the same server step in two
    // templates maps to two local rows. For example, template 3 and step_id 40 finds the steps row
    // with revision_template_id 3 and step_id 40, or null.
    final String _sql = "SELECT * FROM steps WHERE revision_template_id = ? AND step_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, revisionTemplateId);
    _statement.bindLong(2, serverStepId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      StepModel _result = null;
      if (_cursor.moveToFirst()) {
        final StepModel _item = __entityCursorConverter_StepModel(_cursor);
        _result = _item;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PartModel findPartByServerId(final long localStepId, final long serverPartId) {
    // The server part id is looked up only among the parts of one local step.
    final String _sql = "SELECT * FROM parts WHERE step_id = ? AND part_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, localStepId);
    _statement.bindLong(2, serverPartId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      PartModel _result = null;
      if (_cursor.moveToFirst()) {
        final PartModel _item = __entityCursorConverter_PartModel(_cursor);
        _result = _item;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AttributeModel findAttributeByServerId(final long localPartId, final long serverAttributeId) {
    // The server attribute id is looked up only among the attributes of one local part.
    final String _sql = "SELECT * FROM attributes WHERE part_id = ? AND attribute_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, localPartId);
    _statement.bindLong(2, serverAttributeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      AttributeModel _result = null;
      if (_cursor.moveToFirst()) {
        final AttributeModel _item = __entityCursorConverter_AttributeModel(_cursor);
        _result = _item;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<AttributeWithStates> getAttributeWithStatesByAttributeId(final long attributeId) {
    final String _sql = "SELECT * FROM attributes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, attributeId);
    // Observes attributes, states and comment_part_status, the three levels
    // __relationOfAttributeWithStates reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"attributes", "states", "comment_part_status"}, true, new Callable<AttributeWithStates>() {
      @Override
      public AttributeWithStates call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            AttributeWithStates _result = null;
            if (_cursor.moveToFirst()) {
              final AttributeWithStates _item = __relationOfAttributeWithStates(__entityCursorConverter_AttributeModel(_cursor));
              _result = _item;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public StateModel findStateByServerId(final long localAttributeId, final long serverStateId) {
    // The server state id is looked up only among the states of one local attribute.
    final String _sql = "SELECT * FROM states WHERE attribute_id = ? AND state_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, localAttributeId);
    _statement.bindLong(2, serverStateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      StateModel _result = null;
      if (_cursor.moveToFirst()) {
        final StateModel _item = __entityCursorConverter_StateModel(_cursor);
        _result = _item;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PreConditionModel findPreConditionByServerId(final long localStepId, final long serverPreConditionId) {
    // The server pre-condition id is looked up only among the pre-conditions of one local step.
    final String _sql = "SELECT * FROM pre_condition WHERE step_id = ? AND pre_condition_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, localStepId);
    _statement.bindLong(2, serverPreConditionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      PreConditionModel _result = null;
      if (_cursor.moveToFirst()) {
        final PreConditionModel _item = __entityCursorConverter_PreConditionModel(_cursor);
        _result = _item;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PreConditionStateModel findPreConditionStateByServerId(final long localPreConditionId, final long serverPreConditionStateId) {
    // The server pre-condition state id is looked up only among the states of one local
    // pre-condition.
    final String _sql = "SELECT * FROM pre_condition_state WHERE pre_condition_id = ? AND pre_condition_state_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, localPreConditionId);
    _statement.bindLong(2, serverPreConditionStateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      PreConditionStateModel _result = null;
      if (_cursor.moveToFirst()) {
        final PreConditionStateModel _item = __entityCursorConverter_PreConditionStateModel(_cursor);
        _result = _item;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are looked up by name with getColumnIndex, which returns -1 when the cursor lacks a
  // column. That field is then left at the new model's default, so the same converter serves
  // SELECT * and the joined s.* and c.* projections. Nullable columns are checked with isNull
  // first, so NULL becomes a Java null instead of 0.
  private RevisionTemplateModel __entityCursorConverter_RevisionTemplateModel(Cursor _cursor) {
    final RevisionTemplateModel _entity = new RevisionTemplateModel();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfRevisionId = CursorUtil.getColumnIndex(_cursor, "revision_id");
    if (_cursorIndexOfRevisionId != -1) {
      _entity.setRevisionId(_cursor.isNull(_cursorIndexOfRevisionId) ? null : _cursor.getLong(_cursorIndexOfRevisionId));
    }
    final int _cursorIndexOfVehicleRevisionId = CursorUtil.getColumnIndex(_cursor, "vehicle_revision_id");
    if (_cursorIndexOfVehicleRevisionId != -1) {
      _entity.setVehicleRevisionId(_cursor.isNull(_cursorIndexOfVehicleRevisionId) ? null : _cursor.getLong(_cursorIndexOfVehicleRevisionId));
    }
    final int _cursorIndexOfJobId = CursorUtil.getColumnIndex(_cursor, "job_id");
    if (_cursorIndexOfJobId != -1) {
      _entity.setSchedulerJobId(_cursor.isNull(_cursorIndexOfJobId) ? null : _cursor.getLong(_cursorIndexOfJobId));
    }
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
    if (_cursorIndexOfOrder != -1) {
      _entity.setOrder(_cursor.isNull(_cursorIndexOfOrder) ? null : _cursor.getInt(_cursorIndexOfOrder));
    }
    final int _cursorIndexOfVehicleRevisionState = CursorUtil.getColumnIndex(_cursor, "vehicle_revision_state");
    if (_cursorIndexOfVehicleRevisionState != -1) {
      _entity.setVehicleRevisionState(_cursor.isNull(_cursorIndexOfVehicleRevisionState) ? null : _cursor.getInt(_cursorIndexOfVehicleRevisionState));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    if (_cursorIndexOfName != -1) {
      _entity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfFoundClientProblemRootCause = CursorUtil.getColumnIndex(_cursor, "found_client_problem_root_cause");
    if (_cursorIndexOfFoundClientProblemRootCause != -1) {
      // found_client_problem_root_cause is read back into setClientProblemRootCause, matching how
      // the insert binds it.
      _entity.setClientProblemRootCause(_cursor.isNull(_cursorIndexOfFoundClientProblemRootCause) ? null : _cursor.getString(_cursorIndexOfFoundClientProblemRootCause));
    }
    final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndex(_cursor, "is_finished");
    if (_cursorIndexOfIsFinished != -1) {
      _entity.setFinished(_cursor.isNull(_cursorIndexOfIsFinished) ? null : _cursor.getInt(_cursorIndexOfIsFinished) != 0);
    }
    final int _cursorIndexOfResendToServer = CursorUtil.getColumnIndex(_cursor, "resend_to_server");
    if (_cursorIndexOfResendToServer != -1) {
      // resend_to_server is read without an isNull check, straight into a primitive boolean, as
      // nonzero means true.
      _entity.setResendToServer(_cursor.getInt(_cursorIndexOfResendToServer) != 0);
    }
    return _entity;
  }

  private StepModel __entityCursorConverter_StepModel(Cursor _cursor) {
    final StepModel _entity = new StepModel();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfStepId = CursorUtil.getColumnIndex(_cursor, "step_id");
    if (_cursorIndexOfStepId != -1) {
      _entity.setStepId(_cursor.isNull(_cursorIndexOfStepId) ? null : _cursor.getLong(_cursorIndexOfStepId));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    if (_cursorIndexOfName != -1) {
      _entity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
    if (_cursorIndexOfOrder != -1) {
      _entity.setOrder(_cursor.isNull(_cursorIndexOfOrder) ? null : _cursor.getInt(_cursorIndexOfOrder));
    }
    final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndex(_cursor, "is_finished");
    if (_cursorIndexOfIsFinished != -1) {
      _entity.setFinished(_cursor.isNull(_cursorIndexOfIsFinished) ? null : _cursor.getInt(_cursorIndexOfIsFinished) != 0);
    }
    final int _cursorIndexOfRevisionTemplateId = CursorUtil.getColumnIndex(_cursor, "revision_template_id");
    if (_cursorIndexOfRevisionTemplateId != -1) {
      // revision_template_id is stored through setRevisionId, mirroring the insert binding from
      // getRevisionId.
      _entity.setRevisionId(_cursor.isNull(_cursorIndexOfRevisionTemplateId) ? null : _cursor.getLong(_cursorIndexOfRevisionTemplateId));
    }
    return _entity;
  }

  private PartModel __entityCursorConverter_PartModel(Cursor _cursor) {
    final PartModel _entity = new PartModel();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfPartId = CursorUtil.getColumnIndex(_cursor, "part_id");
    if (_cursorIndexOfPartId != -1) {
      _entity.setPartId(_cursor.isNull(_cursorIndexOfPartId) ? null : _cursor.getLong(_cursorIndexOfPartId));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    if (_cursorIndexOfName != -1) {
      _entity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
    if (_cursorIndexOfOrder != -1) {
      _entity.setOrder(_cursor.isNull(_cursorIndexOfOrder) ? null : _cursor.getInt(_cursorIndexOfOrder));
    }
    final int _cursorIndexOfStepId = CursorUtil.getColumnIndex(_cursor, "step_id");
    if (_cursorIndexOfStepId != -1) {
      _entity.setStepId(_cursor.isNull(_cursorIndexOfStepId) ? null : _cursor.getLong(_cursorIndexOfStepId));
    }
    return _entity;
  }

  private AttributeModel __entityCursorConverter_AttributeModel(Cursor _cursor) {
    final AttributeModel _entity = new AttributeModel();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndex(_cursor, "attribute_id");
    if (_cursorIndexOfAttributeId != -1) {
      _entity.setAttributeId(_cursor.isNull(_cursorIndexOfAttributeId) ? null : _cursor.getLong(_cursorIndexOfAttributeId));
    }
    final int _cursorIndexOfAllowMulticheck = CursorUtil.getColumnIndex(_cursor, "allow_multicheck");
    if (_cursorIndexOfAllowMulticheck != -1) {
      _entity.setAllowMulticheck(_cursor.isNull(_cursorIndexOfAllowMulticheck) ? null : _cursor.getInt(_cursorIndexOfAllowMulticheck) != 0);
    }
    final int _cursorIndexOfNotObligatory = CursorUtil.getColumnIndex(_cursor, "not_obligatory");
    if (_cursorIndexOfNotObligatory != -1) {
      _entity.setNotObligatory(_cursor.isNull(_cursorIndexOfNotObligatory) ? null : _cursor.getInt(_cursorIndexOfNotObligatory) != 0);
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    if (_cursorIndexOfName != -1) {
      _entity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
    if (_cursorIndexOfComment != -1) {
      _entity.setComment(_cursor.isNull(_cursorIndexOfComment) ? null : _cursor.getString(_cursorIndexOfComment));
    }
    final int _cursorIndexOfPartId = CursorUtil.getColumnIndex(_cursor, "part_id");
    if (_cursorIndexOfPartId != -1) {
      _entity.setPartId(_cursor.isNull(_cursorIndexOfPartId) ? null : _cursor.getLong(_cursorIndexOfPartId));
    }
    final int _cursorIndexOfTestId = CursorUtil.getColumnIndex(_cursor, "test_id");
    if (_cursorIndexOfTestId != -1) {
      _entity.setTestId(_cursor.isNull(_cursorIndexOfTestId) ? null : _cursor.getLong(_cursorIndexOfTestId));
    }
    final int _cursorIndexOfPhotoRequired = CursorUtil.getColumnIndex(_cursor, "photo_required");
    if (_cursorIndexOfPhotoRequired != -1) {
      _entity.setPhotoRequired(_cursor.isNull(_cursorIndexOfPhotoRequired) ? null : _cursor.getInt(_cursorIndexOfPhotoRequired) != 0);
    }
    return _entity;
  }

  private StateModel __entityCursorConverter_StateModel(Cursor _cursor) {
    final StateModel _entity = new StateModel();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfStateId = CursorUtil.getColumnIndex(_cursor, "state_id");
    if (_cursorIndexOfStateId != -1) {
      _entity.setStateId(_cursor.isNull(_cursorIndexOfStateId) ? null : _cursor.getLong(_cursorIndexOfStateId));
    }
    final int _cursorIndexOfAffectsTechRevision = CursorUtil.getColumnIndex(_cursor, "affects_tech_revision");
    if (_cursorIndexOfAffectsTechRevision != -1) {
      _entity.setAffectsTechRevision(_cursor.isNull(_cursorIndexOfAffectsTechRevision) ? null : _cursor.getInt(_cursorIndexOfAffectsTechRevision) != 0);
    }
    final int _cursorIndexOfAffectsTravel = CursorUtil.getColumnIndex(_cursor, "affects_travel");
    if (_cursorIndexOfAffectsTravel != -1) {
      _entity.setAffectsTravel(_cursor.isNull(_cursorIndexOfAffectsTravel) ? null : _cursor.getInt(_cursorIndexOfAffectsTravel) != 0);
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
    if (_cursorIndexOfType != -1) {
      _entity.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType));
    }
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
    if (_cursorIndexOfValue != -1) {
      _entity.setValue(_cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue));
    }
    final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndex(_cursor, "attribute_id");
    if (_cursorIndexOfAttributeId != -1) {
      _entity.setAttributeId(_cursor.isNull(_cursorIndexOfAttributeId) ? null : _cursor.getLong(_cursorIndexOfAttributeId));
    }
    final int _cursorIndexOfChecked = CursorUtil.getColumnIndex(_cursor, "checked");
    if (_cursorIndexOfChecked != -1) {
      _entity.setChecked(_cursor.isNull(_cursorIndexOfChecked) ? null : _cursor.getInt(_cursorIndexOfChecked) != 0);
    }
    final int _cursorIndexOfHavePhoto = CursorUtil.getColumnIndex(_cursor, "have_photo");
    if (_cursorIndexOfHavePhoto != -1) {
      // have_photo is read without an isNull check into a primitive boolean, unlike the other
      // state flags.
      _entity.setHavePhoto(_cursor.getInt(_cursorIndexOfHavePhoto) != 0);
    }
    final int _cursorIndexOfIsClientProblemRootCause = CursorUtil.getColumnIndex(_cursor, "is_client_problem_root_cause");
    if (_cursorIndexOfIsClientProblemRootCause != -1) {
      // is_client_problem_root_cause is read as a string, matching how it is written.
      _entity.setClientProblemRootCause(_cursor.isNull(_cursorIndexOfIsClientProblemRootCause) ? null : _cursor.getString(_cursorIndexOfIsClientProblemRootCause));
    }
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "server_id");
    if (_cursorIndexOfServerId != -1) {
      _entity.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
    }
    final int _cursorIndexOfIsVideoMandatory = CursorUtil.getColumnIndex(_cursor, "is_video_mandatory");
    if (_cursorIndexOfIsVideoMandatory != -1) {
      _entity.setVideoMandatory(_cursor.isNull(_cursorIndexOfIsVideoMandatory) ? null : _cursor.getInt(_cursorIndexOfIsVideoMandatory) != 0);
    }
    final int _cursorIndexOfIaAnalyzerImgMandatory = CursorUtil.getColumnIndex(_cursor, "ia_analyzer_img_mandatory");
    if (_cursorIndexOfIaAnalyzerImgMandatory != -1) {
      _entity.setIaAnalyzerImgMandatory(_cursor.isNull(_cursorIndexOfIaAnalyzerImgMandatory) ? null : _cursor.getInt(_cursorIndexOfIaAnalyzerImgMandatory) != 0);
    }
    final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
    if (_cursorIndexOfComment != -1) {
      _entity.setComment(_cursor.isNull(_cursorIndexOfComment) ? null : _cursor.getString(_cursorIndexOfComment));
    }
    final int _cursorIndexOfIsPhotoMandatory = CursorUtil.getColumnIndex(_cursor, "is_photo_mandatory");
    if (_cursorIndexOfIsPhotoMandatory != -1) {
      _entity.setPhotoMandatory(_cursor.isNull(_cursorIndexOfIsPhotoMandatory) ? null : _cursor.getInt(_cursorIndexOfIsPhotoMandatory) != 0);
    }
    return _entity;
  }

  // Maps a test row's id, test_id and name, each nullable.
  private TestModel __entityCursorConverter_TestModel(Cursor _cursor) {
    final TestModel _entity = new TestModel();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfTestId = CursorUtil.getColumnIndex(_cursor, "test_id");
    if (_cursorIndexOfTestId != -1) {
      _entity.setTestId(_cursor.isNull(_cursorIndexOfTestId) ? null : _cursor.getLong(_cursorIndexOfTestId));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    if (_cursorIndexOfName != -1) {
      _entity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    }
    return _entity;
  }

  private PreConditionModel __entityCursorConverter_PreConditionModel(Cursor _cursor) {
    final PreConditionModel _entity = new PreConditionModel();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfPreConditionId = CursorUtil.getColumnIndex(_cursor, "pre_condition_id");
    if (_cursorIndexOfPreConditionId != -1) {
      _entity.setPreConditionId(_cursor.isNull(_cursorIndexOfPreConditionId) ? null : _cursor.getLong(_cursorIndexOfPreConditionId));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
    if (_cursorIndexOfOrder != -1) {
      _entity.setOrder(_cursor.isNull(_cursorIndexOfOrder) ? null : _cursor.getInt(_cursorIndexOfOrder));
    }
    final int _cursorIndexOfStepId = CursorUtil.getColumnIndex(_cursor, "step_id");
    if (_cursorIndexOfStepId != -1) {
      _entity.setStepId(_cursor.isNull(_cursorIndexOfStepId) ? null : _cursor.getLong(_cursorIndexOfStepId));
    }
    final int _cursorIndexOfPhotoRequired = CursorUtil.getColumnIndex(_cursor, "photo_required");
    if (_cursorIndexOfPhotoRequired != -1) {
      // photo_required is read without an isNull check here, unlike the nullable photo_required
      // column of attributes.
      _entity.setPhotoRequired(_cursor.getInt(_cursorIndexOfPhotoRequired) != 0);
    }
    return _entity;
  }

  private PreConditionStateModel __entityCursorConverter_PreConditionStateModel(Cursor _cursor) {
    final PreConditionStateModel _entity = new PreConditionStateModel();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfPreConditionStateId = CursorUtil.getColumnIndex(_cursor, "pre_condition_state_id");
    if (_cursorIndexOfPreConditionStateId != -1) {
      _entity.setPreConditionStateModelId(_cursor.isNull(_cursorIndexOfPreConditionStateId) ? null : _cursor.getLong(_cursorIndexOfPreConditionStateId));
    }
    final int _cursorIndexOfStepPreConditionId = CursorUtil.getColumnIndex(_cursor, "step_pre_condition_id");
    if (_cursorIndexOfStepPreConditionId != -1) {
      _entity.setStepPreConditionId(_cursor.isNull(_cursorIndexOfStepPreConditionId) ? null : _cursor.getLong(_cursorIndexOfStepPreConditionId));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
    if (_cursorIndexOfType != -1) {
      _entity.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType));
    }
    final int _cursorIndexOfPreConditionId = CursorUtil.getColumnIndex(_cursor, "pre_condition_id");
    if (_cursorIndexOfPreConditionId != -1) {
      _entity.setPreConditionId(_cursor.isNull(_cursorIndexOfPreConditionId) ? null : _cursor.getLong(_cursorIndexOfPreConditionId));
    }
    final int _cursorIndexOfChecked = CursorUtil.getColumnIndex(_cursor, "checked");
    if (_cursorIndexOfChecked != -1) {
      _entity.setChecked(_cursor.isNull(_cursorIndexOfChecked) ? null : _cursor.getInt(_cursorIndexOfChecked) != 0);
    }
    final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
    if (_cursorIndexOfComment != -1) {
      _entity.setComment(_cursor.isNull(_cursorIndexOfComment) ? null : _cursor.getString(_cursorIndexOfComment));
    }
    return _entity;
  }

  private CommentPartStatusModel __entityCursorConverter_CommentPartStatusModel(Cursor _cursor) {
    final CommentPartStatusModel _entity = new CommentPartStatusModel();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfCommentServerId = CursorUtil.getColumnIndex(_cursor, "comment_server_id");
    if (_cursorIndexOfCommentServerId != -1) {
      _entity.setCommentServerId(_cursor.isNull(_cursorIndexOfCommentServerId) ? null : _cursor.getLong(_cursorIndexOfCommentServerId));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
    if (_cursorIndexOfDescription != -1) {
      _entity.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
    }
    final int _cursorIndexOfStateId = CursorUtil.getColumnIndex(_cursor, "state_id");
    if (_cursorIndexOfStateId != -1) {
      _entity.setStateId(_cursor.isNull(_cursorIndexOfStateId) ? null : _cursor.getLong(_cursorIndexOfStateId));
    }
    final int _cursorIndexOfServerStateId = CursorUtil.getColumnIndex(_cursor, "server_state_id");
    if (_cursorIndexOfServerStateId != -1) {
      _entity.setServerStateId(_cursor.isNull(_cursorIndexOfServerStateId) ? null : _cursor.getLong(_cursorIndexOfServerStateId));
    }
    final int _cursorIndexOfCommentType = CursorUtil.getColumnIndex(_cursor, "comment_type");
    if (_cursorIndexOfCommentType != -1) {
      _entity.setCommentType(_cursor.isNull(_cursorIndexOfCommentType) ? null : _cursor.getInt(_cursorIndexOfCommentType));
    }
    return _entity;
  }

  // All four columns are read without null checks into primitive setters, matching the insert
  // binding, which never binds NULL for this model.
  private RevisionWorkerModel __entityCursorConverter_RevisionWorkerModel(Cursor _cursor) {
    final RevisionWorkerModel _entity = new RevisionWorkerModel();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfRevisionTemplateId = CursorUtil.getColumnIndex(_cursor, "revision_template_id");
    if (_cursorIndexOfRevisionTemplateId != -1) {
      _entity.setRevisionTemplateId(_cursor.getLong(_cursorIndexOfRevisionTemplateId));
    }
    final int _cursorIndexOfSchedulerJobId = CursorUtil.getColumnIndex(_cursor, "scheduler_job_id");
    if (_cursorIndexOfSchedulerJobId != -1) {
      _entity.setSchedulerJobId(_cursor.getLong(_cursorIndexOfSchedulerJobId));
    }
    final int _cursorIndexOfCheckIt = CursorUtil.getColumnIndex(_cursor, "check_it");
    if (_cursorIndexOfCheckIt != -1) {
      _entity.setCheckIt(_cursor.getInt(_cursorIndexOfCheckIt) != 0);
    }
    return _entity;
  }

  // Runs one child query bound to a single parent id and maps each row with the given reader. It
  // neither asserts nor opens a transaction, so it depends on the transaction the relation
  // loader's caller holds.
  private <T> List<T> __queryList(final String _sql, final long _parentId, final CursorReader<T> _reader) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, _parentId);
    // The cursor is closed and the statement released in finally, including when the reader throws
    // partway through the rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_reader.read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lets __queryList take any of the private converters as a method reference.
  private interface CursorReader<T> {
    T read(Cursor _cursor);
  }

  // Wraps a template with its full step tree. A template with a null local id gets an empty step
  // list without any query.
  private RevisionTemplateWithSteps __relationOfRevisionTemplateWithSteps(final RevisionTemplateModel _entity) {
    final RevisionTemplateWithSteps _result = new RevisionTemplateWithSteps();
    _result.setRevisionTemplate(_entity);
    final List<StepWithPartsAndPreCondition> _steps = new ArrayList<StepWithPartsAndPreCondition>();
    if (_entity.getId() != null) {
      // One steps query, then the whole subtree for each step. For example, one step with one part
      // holding two attributes of three states each, plus one pre-condition, costs 13 queries:
      // steps 1, parts 1, attributes 1, states 2, comments 6, pre_condition 1, pre_condition_state
      // 1.
      for (StepModel _step : __queryList("SELECT * FROM `steps` WHERE `revision_template_id` = ?", _entity.getId(), this::__entityCursorConverter_StepModel)) {
        _steps.add(__relationOfStepWithPartsAndPreCondition(_step));
      }
    }
    _result.setSteps(_steps);
    return _result;
  }

  // Wraps a step with its parts, each part carrying its attributes, and with its pre-conditions,
  // each carrying its states.
  private StepWithPartsAndPreCondition __relationOfStepWithPartsAndPreCondition(final StepModel _entity) {
    final StepWithPartsAndPreCondition _result = new StepWithPartsAndPreCondition();
    _result.setStep(_entity);
    final List<PartWithAttributes> _parts = new ArrayList<PartWithAttributes>();
    final List<PreConditionWithStates> _preConditions = new ArrayList<PreConditionWithStates>();
    // A step with a null local id gets empty part and pre-condition lists, since both child
    // queries need the id.
    if (_entity.getId() != null) {
      for (PartModel _part : __queryList("SELECT * FROM `parts` WHERE `step_id` = ?", _entity.getId(), this::__entityCursorConverter_PartModel)) {
        _parts.add(__relationOfPartWithAttributes(_part));
      }
      // Pre-conditions are loaded after all parts, and each pre-condition then issues its own
      // state query.
      for (PreConditionModel _preCondition : __queryList("SELECT * FROM `pre_condition` WHERE `step_id` = ?", _entity.getId(), this::__entityCursorConverter_PreConditionModel)) {
        final PreConditionWithStates _withStates = new PreConditionWithStates();
        _withStates.setPreConditionModel(_preCondition);
        // A pre-condition with a null local id is looked up with 0 instead, so it receives
        // whatever pre_condition_state rows have pre_condition_id = 0, usually none.
        _withStates.setStates(__queryList("SELECT * FROM `pre_condition_state` WHERE `pre_condition_id` = ?", _preCondition.getId() == null ? 0 : _preCondition.getId(), this::__entityCursorConverter_PreConditionStateModel));
        _preConditions.add(_withStates);
      }
    }
    _result.setParts(_parts);
    _result.setPreConditions(_preConditions);
    return _result;
  }

  // Wraps a part with its attributes, each carrying its states and their comments. A null local id
  // leaves the list empty.
  private PartWithAttributes __relationOfPartWithAttributes(final PartModel _entity) {
    final PartWithAttributes _result = new PartWithAttributes();
    _result.setPart(_entity);
    final List<AttributeWithStates> _attributes = new ArrayList<AttributeWithStates>();
    if (_entity.getId() != null) {
      for (AttributeModel _attribute : __queryList("SELECT * FROM `attributes` WHERE `part_id` = ?", _entity.getId(), this::__entityCursorConverter_AttributeModel)) {
        _attributes.add(__relationOfAttributeWithStates(_attribute));
      }
    }
    _result.setAttributes(_attributes);
    return _result;
  }

  // Wraps an attribute with its states and, for each state, that state's comments. A null local id
  // leaves the list empty.
  private AttributeWithStates __relationOfAttributeWithStates(final AttributeModel _entity) {
    final AttributeWithStates _result = new AttributeWithStates();
    _result.setAttribute(_entity);
    final List<StateWithComments> _states = new ArrayList<StateWithComments>();
    if (_entity.getId() != null) {
      for (StateModel _state : __queryList("SELECT * FROM `states` WHERE `attribute_id` = ?", _entity.getId(), this::__entityCursorConverter_StateModel)) {
        final StateWithComments _withComments = new StateWithComments();
        _withComments.setState(_state);
        // A state with a null local id is looked up with 0, so it receives comments whose state_id
        // is 0, usually none.
        _withComments.setComments(__queryList("SELECT * FROM `comment_part_status` WHERE `state_id` = ?", _state.getId() == null ? 0 : _state.getId(), this::__entityCursorConverter_CommentPartStatusModel));
        _states.add(_withComments);
      }
    }
    _result.setStates(_states);
    return _result;
  }

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
