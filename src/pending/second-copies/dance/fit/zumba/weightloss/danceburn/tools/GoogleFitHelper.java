/*
 * Records a finished dance workout in Google Fit as a session with one calories-expended data set
 * and one heart-points data set. syncCalories returns early unless the "google_fit_switch"
 * preference is true. It then works out start and end times in milliseconds, ending now, and
 * passes them with the values as strings to an InsertSessionTask. That task's doInBackground
 * parses the strings back, builds the sources, points, session and request, and submits them
 * through the sessions client. The client uses the account that has write access to both data
 * types.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.os.AsyncTask;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessActivities;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;

import app.boot.App;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.activity.BaseSessionPlayActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class GoogleFitHelper {

  /**
   * Creates the shared instance lazily and checks it again under the class lock, so concurrent
   * first calls build only one.
   */
  public static GoogleFitHelper getInstance() {
    if (instance == null) {
      synchronized (GoogleFitHelper.class) {
        if (instance == null) {
          instance = new GoogleFitHelper();
        }
      }
    }
    return instance;
  }

  public static GoogleFitHelper instance;

  public final void syncCalories(BaseSessionPlayActivity activity, int minutes, int calories) {
    if (!UserPreferences.getInstance().preferences.getBoolean("google_fit_switch", false)) return;
    final Calendar cal = Calendar.getInstance();
    cal.setTime(new Date());
    // The end time is now, in epoch milliseconds, held as a string because the task takes only
    // String arguments.
    final String endTime = cal.getTimeInMillis() + "";

    String startTime;
    String scalories;
    String sminnutes;
    // sessions shorter than a minute are recorded as one minute
    if (1.0 > minutes) {
      startTime = (Long.parseLong(endTime) - 60 * 1000) + "";
      sminnutes = "1";
    } else {
      // For example, 20 minutes ending at T starts at T minus 1,200,000 ms. The 1000L keeps the
      // product in long arithmetic.
      startTime = (Long.parseLong(endTime) - 60 * minutes * 1000L) + "";
      sminnutes = minutes + "";
    }

    scalories = calories + "";
    // Sessions of zero or one minute record 10 calories, whatever value was passed in.
    if (minutes <= 1) {
      scalories = "10";
    }
    // doInBackground reads these arguments by index, so the order must stay: start, end, calories,
    // minutes.
    new InsertSessionTask(activity).execute(startTime, endTime, scalories, sminnutes);

  }

  /**
   * Inner task that holds the activity. The activity is both the Context for the sessions client
   * and the source of the signed-in account.
   */
  public final class InsertSessionTask extends AsyncTask<String, Void, Void> {
    public final BaseSessionPlayActivity activity;

    public InsertSessionTask(BaseSessionPlayActivity activity) {
      this.activity = activity;
    }

    @Override
    public final Void doInBackground(String... strings) {
      String startTime = strings[0];
      String endTime = strings[1];
      String scalories = strings[2];
      String sminutes = strings[3];

      DataSource dataSource =
        new DataSource.Builder()
          .setAppPackageName(App.instance.getPackageName())
          .setDataType(DataType.TYPE_CALORIES_EXPENDED)
          .setStreamName("Dancefitme - calories expended")
          .setType(DataSource.TYPE_RAW)
          .build();
      DataSet dataSet;
      // The calories point covers the whole start-to-end interval of the session.
      DataPoint dataPoint = DataPoint.builder(dataSource)
        .setField(Field.FIELD_CALORIES, Float.parseFloat(scalories))
        .setTimeInterval(Long.parseLong(startTime), Long.parseLong(endTime), TimeUnit.MILLISECONDS)
        .build();
      try {
        dataSet = DataSet.builder(dataSource)
          .add(dataPoint)
          .build();
      } catch (IllegalArgumentException e) {
        // the value was rejected, retry with half the calories
        dataPoint = DataPoint.builder(dataSource)
          .setField(Field.FIELD_CALORIES, Float.parseFloat(scalories) / 2.00f)
          .setTimeInterval(Long.parseLong(startTime), Long.parseLong(endTime), TimeUnit.MILLISECONDS)
          .build();
        // If the halved value is rejected as well, the exception leaves doInBackground.
        dataSet = DataSet.builder(dataSource)
          .add(dataPoint)
          .build();
      }

      DataSource dataSource2 =
        new DataSource.Builder()
          .setAppPackageName(App.instance.getPackageName())
          .setDataType(DataType.TYPE_HEART_POINTS)
          .setStreamName("Dancefitme - calories expended")
          .setType(DataSource.TYPE_RAW)
          .build();
      // The intensity field takes the minute count, so 20 minutes gives 20.0.
      DataPoint dataPoint2 = DataPoint.builder(dataSource2)
        .setField(Field.FIELD_INTENSITY, Float.parseFloat(sminutes))
        .setTimeInterval(Long.parseLong(startTime), Long.parseLong(endTime), TimeUnit.MILLISECONDS)
        .build();
      DataSet dataSet2 = DataSet.builder(dataSource2)
        .add(dataPoint2)
        .build();

      // A random UUID gives each sync its own session identifier. The session spans the same
      // interval as both data points.
      Session session =
        new Session.Builder().setName(App.instance.getString(R.string.app_name))
          .setDescription(App.instance.getString(R.string.app_name))
          .setIdentifier(UUID.randomUUID().toString())
          .setActivity(FitnessActivities.DANCING)
          .setStartTime(Long.parseLong(startTime), TimeUnit.MILLISECONDS)
          .setEndTime(Long.parseLong(endTime), TimeUnit.MILLISECONDS)
          .build();

      SessionInsertRequest insertRequest = new SessionInsertRequest.Builder()
        .setSession(session)
        .addDataSet(dataSet)
        .addDataSet(dataSet2)
        .build();

      // Write access is requested for both data types the request carries, so the account lookup
      // below covers them.
      FitnessOptions fitnessOptions =
        FitnessOptions.builder()
          .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
          .addDataType(DataType.TYPE_HEART_POINTS, FitnessOptions.ACCESS_WRITE)
          .build();

      // insertSession is asynchronous: doInBackground returns once the request is submitted, and
      // the listeners receive the outcome later.
      Fitness.getSessionsClient(activity, GoogleSignIn.getAccountForExtension(activity, fitnessOptions))
        .insertSession(insertRequest)
        .addOnSuccessListener(new com.google.android.exoplayer2.extractor.mp3.d())
        .addOnFailureListener(new com.google.android.exoplayer2.extractor.mp4.c_2(this));

      return null;
    }
  }
}
