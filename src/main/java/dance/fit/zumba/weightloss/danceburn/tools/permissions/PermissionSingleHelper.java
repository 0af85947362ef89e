/*
 * Runs runtime permission requests keyed by an index from 0 to 4 into the permissions array, and
 * that index is also the request code. requestPermission stores a listener on the shared instance,
 * swaps READ_EXTERNAL_STORAGE for READ_MEDIA_IMAGES on API 33+, and either reports an existing
 * grant at once or asks the system. handleRequestResult turns the system's answer into onGranted
 * or onDenied on a listener the caller passes in. For a write-storage denial below API 29 with no
 * rationale left, it shows a dialog leading to the app settings page instead. PermissionCallback
 * spreads those two calls over several optional hooks.
 */
package dance.fit.zumba.weightloss.danceburn.tools.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;

import io.reactivex.subjects.PublishSubject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PermissionSingleHelper {

    /**
     * The position is the operation code: 0 fine location, 1 coarse location, 2 read storage, 3
     * write storage, 4 camera. The 0–4 range checks in this class depend on there being exactly
     * five entries.
     */
    public static final String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    /**
     * Emits 1 only when requestPermission finds the permission already granted and a callback is
     * set. System-dialog results never reach it.
     */
    public static final PublishSubject<Integer> resultSubject = PublishSubject.create();
    public static volatile PermissionSingleHelper instance = null;
    /**
     * Set by requestPermission and cleared only after an immediate grant. handleRequestResult does
     * not read it and uses its own callback argument.
     */
    public PermissionResultListener callback;

    /**
     * 获取单例引用
     */
    public static PermissionSingleHelper getInstance() {
        // Double-checked locking: the volatile field lets the unsynchronized first check skip the
        // lock once the instance exists, and the second check stops two racing threads from each
        // creating one.
        if (instance == null) {
            synchronized (PermissionSingleHelper.class) {
                if (instance == null) {
                    instance = new PermissionSingleHelper();
                }
            }
        }
        return instance;
    }

    public static void showConfirmDialog(final BaseActivity mActivity, String mess, String sh, String notShow, final PermissionDialogHolder holder) {
        try {
            Dialog dialog = null;
            // Theme 0 makes the builder use the default alert-dialog theme taken from the
            // activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, 0);
            builder.setTitle("");
            builder.setMessage(mess);
            builder.setPositiveButton(sh, new PermissionSettingsClickListener(holder));
            builder.setNegativeButton(notShow, new PermissionCancelClickListener());
            dialog = builder.create();
            // The window can be null, so the 0.6 background dim is applied only when one exists.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setDimAmount(0.6f);
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void handleRequestResult(final BaseActivity topActivity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, PermissionResultListener callback) {
        // Only codes 0–4, the indices of the permissions array, are handled. Results for other
        // request codes are ignored without calling back.
        if (requestCode < 0 || requestCode >= 5) {
            return;
        }

        try {
            // A grant counts only when exactly one result exists and it is granted. Multi-result
            // answers fall through to the branches below.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (null != callback) {
                    callback.onGranted(requestCode);
                }
            } else {
                // Only a write-storage denial gets special handling. If the system would still
                // show a rationale, this branch calls neither callback.
                if (permissions.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // A false rationale after a denial means the system will no longer prompt for
                    // this permission, so the only way left is the settings page.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(topActivity, permissions[0])) {
                        if (null != permissions[0]) {
                            // From API 29 (Q) the write-storage denial is reported through
                            // onDenied instead of offering the settings dialog.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                if (null != callback) {
                                    callback.onDenied(requestCode);
                                }
                            } else {
                                String btnSettingContent = topActivity.getResources().getString(R.string.permission_settings);
                                String btnCancelContent = topActivity.getResources().getString(R.string.cancle);
                                String msg = topActivity.getResources().getString(R.string.write_permission);
                                PermissionActivityHolder activityHolder = new PermissionActivityHolder(topActivity);
                                try {
                                    // The dialog is skipped for a finishing activity, and in that
                                    // case no callback fires either.
                                    if (!topActivity.isFinishing()) {
                                        showConfirmDialog(topActivity, msg, btnSettingContent, btnCancelContent, new PermissionDialogHolder(activityHolder));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && requestCode == 2) {
                    if (null != callback) {
                        if (grantResults.length < 2 || (grantResults[0] != PackageManager.PERMISSION_GRANTED
                                && grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
                            callback.onDenied(requestCode);
                        } else {
                            callback.onGranted(requestCode);
                        }
                    }
                } else {
                    if (null != callback) {
                        callback.onDenied(requestCode);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求权限操作
     */
    public final void requestPermission(final Activity activity, @OperationPermissonType int operationPermission, PermissionResultListener callback) {
        try {
            if (null != callback) {
                this.callback = callback;
            }
            if (null == activity) {
                return;
            }
            //规格化requestCode
            if (operationPermission < 0 || operationPermission >= 5) {
                return;
            }

            String permission = permissions[operationPermission];

            // Below API 23 permissions are granted at install, so success is reported at once.
            // Here the callback is not cleared and resultSubject does not emit.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (null != this.callback) {
                    this.callback.onGranted(operationPermission);
                }
                return;
            }

            // On API 33+ read storage is requested as READ_MEDIA_IMAGES, so index 2 maps to a
            // different system permission there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                //针对Android 13 版本
                permission = Manifest.permission.READ_MEDIA_IMAGES;
            }
            int permission_operation;
            //存在系统回调检测的异常
            try {
                // When this check throws, the method returns without calling back, so the caller
                // hears nothing.
                permission_operation = ContextCompat.checkSelfPermission(activity, permission);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return;
            }
            if (permission_operation != PackageManager.PERMISSION_GRANTED) {
                //请求权限
                ActivityCompat.requestPermissions(activity, new String[]{permission}, operationPermission);
            } else {
                if (null != this.callback) {
                    // The subject emits before the callback runs. The callback is then cleared, so
                    // a later already-granted request that passes no callback fires nothing.
                    resultSubject.onNext(1);
                    this.callback.onGranted(operationPermission);
                    this.callback = null;
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static class PermissionResultListener implements PermissionCallBackListener {
        /**
         * `throw null` raises a NullPointerException, so every listener must override this method;
         * PermissionCallback does.
         */
        public void onGranted(int operationPermission) {
            // must be overridden
            throw null;
        }

        /**
         * The default ignores denials, so a listener that does not override this method hears
         * nothing when a permission is refused.
         */
        public void onDenied(int operationPermission) {

        }
    }

    /**
     * The listener the screens extend: a grant or a denial reaches whichever of the named methods
     * a screen overrides.
     */
    public static class PermissionCallback extends PermissionResultListener {
        @Override
        public void onGranted(int operationPermission) {
            // All four grant hooks run in this order on every grant. The two overloads of
            // onPermissionGranted both fire, and the int one gets the operation code.
            onGranted();
            onAllow();
            onPermissionGranted();
            onPermissionGranted(operationPermission);
        }

        @Override
        public void onDenied(int operationPermission) {
            // Both denial hooks run, in this order, with the same operation code.
            onDeny(operationPermission);
            onPermissionDenied(operationPermission);
        }

        public void onGranted() {
        }

        public void onAllow() {
        }

        public void onPermissionGranted() {
        }

        public void onPermissionGranted(int operationPermission) {
        }

        public void onDeny(int operationPermission) {
        }

        public void onPermissionDenied(int operationPermission) {
        }
    }

    //建立一个元注解，改注解的有效期限定于java源码，编译时有效，编译后会被丢弃
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperationPermissonType {

    }

    /**
     * An empty marker that PermissionActivityHolder and PermissionDialogHolder implement.
     */
    public interface DialogListener {
    }

}
