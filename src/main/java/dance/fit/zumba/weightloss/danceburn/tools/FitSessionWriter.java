/*
 * Records a finished dance workout in Google Fit as a session holding a calories data set and a
 * heart-points data set. insertSessionRecords first checks the user's sync preference. It then
 * turns the workout minutes and calories into start and end timestamps and values, and passes them
 * as four strings to SessionInsertTask. That task builds the data sources, points, sets and
 * session in doInBackground and hands the insert request to the Fit Sessions client, whose outcome
 * arrives later through listeners.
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

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.activity.BaseSessionPlayActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.CalendarReminderTask;

import app.AppContextHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class FitSessionWriter {
    public static FitSessionWriter instance;

    /**
     * Creates the shared instance on the first call; the second null check inside the lock stops
     * two threads that both saw null from each building one.
     */
    public static FitSessionWriter getInstance() {
        if (instance == null) {
            synchronized (FitSessionWriter.class) {
                if (instance == null) {
                    instance = new FitSessionWriter();
                }
            }
        }
        return instance;
    }

    /**
     * Treats i as the workout length in minutes and i2 as calories; the session always ends now
     * and starts i minutes earlier. Example: i=30, i2=200 at now=T gives start T-1,800,000, end T,
     * calories "200", heart points "30".
     */
    public final void insertSessionRecords(BaseSessionPlayActivity baseSessionPlayActivity, int i, int i2) {
        String str;
        String str2;
        // Does nothing unless the user switched Google Fit syncing on; the preference defaults to
        // off.
        if (!MemberManager.getInstance().preferences.getBoolean("google_fit_switch", false)) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        String l = "" + calendar.getTimeInMillis();
        // Sessions shorter than a minute, including zero or negative i, are stretched to a
        // one-minute window with one heart point, so the interval never ends up empty or reversed.
        if (((double) i) < 1.0d) {
            str = "" + (Long.parseLong(l) - 1000 * 60);
            str2 = "1";
        } else {
            str = Long.parseLong(l) - i * 60 * 1000L + "";
            str2 = i + "";
        }
        String str3 = i2 + "";
        // Both 0- and 1-minute workouts report a fixed 10 calories in place of i2; for i=1 the
        // duration still comes from the else branch above.
        if (i <= 1) {
            str3 = "10";
        }
        // The array order start, end, calories, heart points must match the indices read in
        // doInBackground.
        new SessionInsertTask(baseSessionPlayActivity).execute(new String[]{str, l, str3, str2});
    }

    /**
     * Runs the Fit insert in doInBackground; the activity is kept to build the sessions client and
     * resolve the sign-in account.
     */
    public final class SessionInsertTask extends AsyncTask {
        public final BaseSessionPlayActivity activity;

        public SessionInsertTask(BaseSessionPlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            String[] strArr = (String[]) params;
            final String startTime = strArr[0];
            final String endTime = strArr[1];
            final String calories = strArr[2];
            final String heartPoints = strArr[3];
            // Raw source for the calories stream, tagged with this app's package name.
            DataSource dataSource = new DataSource
                    .Builder()
                    .setAppPackageName(AppContextHolder.context.getPackageName())
                    .setDataType(DataType.TYPE_CALORIES_EXPENDED)
                    .setStreamName("Dancefitme - calories expended")
                    .setType(DataSource.TYPE_RAW)
                    .build();
            DataPoint dataPoint = DataPoint.builder(dataSource)
                    .setField(Field.FIELD_CALORIES, Float.parseFloat(calories))
                    .setTimeInterval(Long.parseLong(startTime), Long.parseLong(endTime), TimeUnit.MILLISECONDS)
                    .build();
            DataSet insertDataSet;
            // If building the data set rejects the point, it retries once with half the calories
            // over the same interval; a second rejection propagates out of doInBackground.
            try {
                insertDataSet = DataSet.builder(dataSource).add(dataPoint).build();
            } catch (IllegalArgumentException e) {
                DataPoint otherDataPoint = DataPoint.builder(dataSource)
                        .setField(Field.FIELD_CALORIES, Float.parseFloat(calories) / 2.0F)
                        .setTimeInterval(Long.parseLong(startTime), Long.parseLong(endTime), TimeUnit.MILLISECONDS)
                        .build();
                insertDataSet = DataSet.builder(dataSource).add(otherDataPoint).build();
            }

            // Heart points get their own source of TYPE_HEART_POINTS, reusing the same stream name
            // as the calories source.
            DataSource mIntensityDataSource = new DataSource.Builder()
                    .setAppPackageName(AppContextHolder.context.getPackageName())
                    .setDataType(DataType.TYPE_HEART_POINTS)
                    .setStreamName("Dancefitme - calories expended")
                    .setType(DataSource.TYPE_RAW)
                    .build();

            // The heart-points value, equal to the workout minutes, goes into FIELD_INTENSITY.
            DataPoint intensityDataPoint = DataPoint.builder(mIntensityDataSource)
                    .setField(Field.FIELD_INTENSITY, Float.parseFloat(heartPoints))
                    .setTimeInterval(Long.parseLong(startTime), Long.parseLong(endTime), TimeUnit.MILLISECONDS)
                    .build();

            DataSet mIntensityDataSet = DataSet.builder(mIntensityDataSource)
                    .add(intensityDataPoint)
                    .build();

            // A random UUID identifier makes every call create a separate session, even for
            // identical times.
            Session mDanceSession = new Session.Builder()
                    .setName(AppContextHolder.context.getString(R.string.v3_main_dance))
                    .setDescription(AppContextHolder.context.getString(R.string.v3_main_dance))
                    .setIdentifier(UUID.randomUUID().toString())
                    .setActivity(FitnessActivities.DANCING)
                    .setStartTime(Long.parseLong(startTime), TimeUnit.MILLISECONDS)
                    .setEndTime(Long.parseLong(endTime), TimeUnit.MILLISECONDS)
                    .build();

            // Both data sets use the session's exact start and end, so their points fall inside
            // it.
            com.google.android.gms.fitness.request.SessionInsertRequest insertRequest = new SessionInsertRequest
                    .Builder()
                    .setSession(mDanceSession)
                    .addDataSet(insertDataSet)
                    .addDataSet(mIntensityDataSet)
                    .build();

            // Requests write access for exactly the two data types inserted, and the account is
            // resolved for these options.
            FitnessOptions fitnessOptions = FitnessOptions.builder()
                    .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
                    .addDataType(DataType.TYPE_HEART_POINTS, FitnessOptions.ACCESS_WRITE)
                    .build();

            // insertSession returns a Task at once; success and failure arrive later through the
            // listeners, so doInBackground returns null without waiting for the result.
            Fitness.getSessionsClient(activity, GoogleSignIn.getAccountForExtension(activity, fitnessOptions))
                    .insertSession(insertRequest)
                    .addOnSuccessListener(new SessionInsertSuccessListener())
                    .addOnFailureListener(new CalendarReminderTask(this));

            return null;
        }
    }
}
