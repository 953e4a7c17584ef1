/*
 * Builds and shows the app's alert dialogs and toasts; the static methods forward to one Companion
 * instance. Most error-dialog methods start from the connection-error texts and switch to a
 * case-specific title and message only when ConnectionChecker reports a connection. They then show
 * the ConfirmDialog the caller passes in, call initViews, and write the texts into its txtTitle
 * and txtMessage views. The builders that take an Activity return null when that activity is null,
 * finishing or destroyed. Toasts go through a ToastHandler bound to the main looper, so they
 * appear on the UI thread whatever thread calls showToast.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import app.nav.ResourceIds;
import com.tortetix.tagthai.R;

import timber.log.Timber;

/**
 * Dialog and toast helpers, reached through the static companion instance (also named Companion)
 * or, for the helpers Kotlin screens call directly, through the static methods below.
 */
public final class DialogUtil {
	/**
	 * Both this field and the next refer to the same object, so callers using either name share
	 * one instance.
	 */
	public static final Companion companion = new Companion();
	public static final Companion Companion = companion;

	public static void showToast(String wording, boolean isLongToast, Activity activity) { companion.showToast(wording, isLongToast, activity); }
	public static void showTravelerErrorDialog(ConfirmDialog confirmDialog, Context context) { companion.showTravelerErrorDialog(confirmDialog, context); }
	public static void showSystemErrorDialog(ConfirmDialog confirmDialog, Context context) { companion.showSystemErrorDialog(confirmDialog, context); }
	public static ConfirmDialog showDefaultErrorDialog(Activity activity) { return companion.showDefaultErrorDialog(activity); }
	public static ConfirmDialog showAlertOneButton(Activity activity, int drawableResource, String title, String message,
			String messageOK, int titleColor, Runnable okRunnable, boolean isCancelable) {
		return companion.showAlertOneButton(activity, drawableResource, title, message, messageOK, titleColor, okRunnable, isCancelable);
	}
	public static ConfirmDialog showAlertOneButton(Activity activity, int drawableResource, String title, String message,
			String messageOK, int titleColor, Runnable okRunnable, boolean isCancelable, int okBgBtnColor) {
		return companion.showAlertOneButton(activity, drawableResource, title, message, messageOK, titleColor, okRunnable, isCancelable, okBgBtnColor);
	}
	public static EdtPhoneDialog showEdtPhoneDialog(Context context, int drawableRes, String title, String name, String phoneNo,
			String btnOkTitle, String btnCancelTitle, boolean cancelable, EdtPhoneDialog.ContactSubmitCallback okRunnable,
			Runnable cancelRunnable) {
		return companion.showEdtPhoneDialog(context, drawableRes, title, name, phoneNo, btnOkTitle, btnCancelTitle, cancelable, okRunnable, cancelRunnable);
	}

	public static final class Companion {
		private Companion() {

		}

		/**
		 * Returns silently when the activity is gone; otherwise it makes a new ToastHandler for
		 * each call on the main looper. ToastHandler checks the activity again when the message is
		 * delivered.
		 */
		public final void showToast(String wording, boolean isLongToast, Activity activity) {
			if (this.isActivityNotExist(activity)) {
				return;
			}
			boolean longToast = isLongToast;
			Looper looper = Looper.getMainLooper();
			ToastHandler toastHandler = new ToastHandler(activity, longToast, wording, looper);
			// The message code 0 is never read; any message that reaches the handler shows the
			// toast once.
			toastHandler.sendEmptyMessage(0);

		}

		/**
		 * The null test comes first, so the two Activity calls never run on null; ToastHandler and
		 * every Activity-taking builder here rely on this check.
		 */
		public final boolean isActivityNotExist(Activity ac) {
			return ac == null || ac.isFinishing() || ac.isDestroyed();
		}

		/**
		 * When offline, this shows the connection-error title and message. When connected, it
		 * shows the warning title with the too-many-persons message.
		 */
		public final void showTravelerErrorDialog(ConfirmDialog confirmDialog, Context context) {
			String title = context.getString(R.string.txt_dialog_title_error_connection);
			String message = context.getString(R.string.txt_dialog_message_error_connection);
			if (ConnectionChecker.companion.isConnected(context)) {
				title = context.getString(R.string.txt_dialog_title_error_warning);
				message = context.getString(R.string.txt_error_message_person_too_much);
			}
			// The texts are resolved before this check, but if the dialog is already visible it
			// keeps its current texts.
			if (confirmDialog.isShowing())
				return;
			// Views are looked up only after show() and initViews() have run; if either view is
			// not found, that text is skipped rather than causing a failure.
			confirmDialog.show();
			confirmDialog.initViews();
			TextView confirmDialog_TextViewtxtTitle = (TextView) confirmDialog.findViewById(ResourceIds.txtTitle);
			if (confirmDialog_TextViewtxtTitle != null) {
				CharSequence text = title;
				confirmDialog_TextViewtxtTitle.setText(text);
			}

			TextView title2 = (TextView) confirmDialog.findViewById(ResourceIds.txtMessage);
			if (title2 != null) {
				CharSequence text = message;
				title2.setText(text);
			}
		}

		/**
		 * Follows the same show-and-fill steps as showTravelerErrorDialog. When connected, both
		 * the title and the message use the same out-of-quota string.
		 */
		public final void showRedeemDialog(ConfirmDialog confirmDialog, Context context) {
			TextView textViewTxtMessage;
			String title = context.getString(R.string.txt_dialog_title_error_connection);
			String message = context.getString(R.string.txt_dialog_message_error_connection);
			if (ConnectionChecker.companion.isConnected(context)) {
				title = context.getString(R.string.txt_coupon_out_fo_quota);
				message = context.getString(R.string.txt_coupon_out_fo_quota);
			}
			if (confirmDialog.isShowing())
				return;
			confirmDialog.show();
			confirmDialog.initViews();
			TextView confirmDialog_TextViewtxtTitle = (TextView) confirmDialog.findViewById(ResourceIds.txtTitle);
			if (confirmDialog_TextViewtxtTitle != null) {
				CharSequence text = title;
				confirmDialog_TextViewtxtTitle.setText(text);
			}

			textViewTxtMessage = (TextView) confirmDialog.findViewById(ResourceIds.txtMessage);
			if (textViewTxtMessage != null) {
				CharSequence text = message;
				textViewTxtMessage.setText(text);
			}
		}

		/**
		 * Follows the same show-and-fill steps; when connected it uses the warning title and the
		 * OTP error message.
		 */
		public final void showOtpErrorDialog(ConfirmDialog confirmDialog, Context context) {
			String title = context.getString(R.string.txt_dialog_title_error_connection);
			String message = context.getString(R.string.txt_dialog_message_error_connection);
			if (ConnectionChecker.companion.isConnected(context)) {
				title = context.getString(R.string.txt_dialog_title_error_warning);
				message = context.getString(R.string.txt_dialog_message_otp_error);
			}
			if (confirmDialog.isShowing())
				return;
			confirmDialog.show();
			confirmDialog.initViews();
			TextView confirmDialog_TextViewtxtTitle = (TextView) confirmDialog.findViewById(ResourceIds.txtTitle);
			if (confirmDialog_TextViewtxtTitle != null) {
				CharSequence text = title;
				confirmDialog_TextViewtxtTitle.setText(text);
			}

			TextView title2 = (TextView) confirmDialog.findViewById(ResourceIds.txtMessage);
			if (title2 != null) {
				CharSequence text = message;
				title2.setText(text);
			}
		}

		/**
		 * After the activity check, this logs the title and builds the dialog. It passes an empty
		 * cancel title, three zero int arguments, and NoOpRunnable as the cancel action, so only
		 * the OK side carries the caller's runnable and okBgBtnColor.
		 */
		public final ConfirmDialog showAlertOneButton(Activity activity, int drawableResource, String title, String message,
				String messageOK, int titleColor, Runnable okRunnable, boolean isCancelable, int okBgBtnColor) {
			if (isActivityNotExist(activity)) {
				return null;
			}
			Timber.d(title, new Object[0]);
			return new ConfirmDialog(activity, drawableResource, title, message, messageOK, "", titleColor, 0, 0, 0,
					okRunnable, NoOpRunnable.instance, isCancelable, okBgBtnColor);
		}

		/**
		 * This is the same as the overload above but without a button background colour. It uses
		 * NoOpCancelRunnable as the cancel action and calls the ConfirmDialog constructor that has
		 * no okBgBtnColor argument.
		 */
		public final ConfirmDialog showAlertOneButton(Activity activity, int drawableResource, String title, String message,
				String messageOK, int titleColor, Runnable okRunnable, boolean isCancelable) {
			if (isActivityNotExist(activity)) {
				return null;
			}
			Timber.d(title, new Object[0]);
			return new ConfirmDialog(activity, drawableResource, title, message, messageOK, "", titleColor, 0, 0, 0,
					okRunnable, NoOpCancelRunnable.instance, isCancelable);
		}

		/**
		 * Builds a new dialog instead of filling a caller's one. When connected, the title and
		 * message are the system-error texts; otherwise they are the connection-error texts. In
		 * both cases there is only an OK label.
		 */
		public final ConfirmDialog showDefaultErrorDialog(Activity activity) {
			if (isActivityNotExist(activity)) {
				return null;
			} else {
				String title;
				String msg;
				String ok_text;
				ConfirmDialog message;
				title = activity.getString(R.string.txt_dialog_title_error_connection);
				msg = activity.getString(R.string.txt_dialog_message_error_connection);
				if (ConnectionChecker.companion.isConnected(activity)) {
					title = activity.getString(R.string.txt_system_error_title);
					msg = activity.getString(R.string.txt_system_error_message);
				}
				ok_text = activity.getString(R.string.ok);
				// The arguments set an orange title, black description, white btnOkColor and
				// cancelColor, IndexedNoOpRunnable.first as OK and second as cancel (neither does
				// anything), cancelable, the error icon, and dark grey for both button
				// backgrounds.
				message = showAlertWithButtons(activity, title, msg, ok_text, "", R.color.orange, R.color.black,
						R.color.white, R.color.white, IndexedNoOpRunnable.first, IndexedNoOpRunnable.second, true,
						R.drawable.ic_error_dialog, R.color.dark_grey, R.color.dark_grey);
				// The activity was already checked, so null here means the ConfirmDialog
				// constructor threw. The caller then gets a NullPointerException, and a null
				// return from this method only ever means the activity is gone.
				if (message == null) {
					throw new NullPointerException();
				}
				return message;
			}
		}

		/**
		 * Shows the dialog with the texts it was built with, unless it is already showing.
		 */
		public final void showDialog(ConfirmDialog confirmDialog, Context context) {
			if (!confirmDialog.isShowing()) {
				confirmDialog.show();
			}
		}

		/**
		 * Uses the same connected and offline texts as showDefaultErrorDialog, but applies them to
		 * a dialog the caller already owns, so the caller's buttons and actions are kept.
		 */
		public final void showSystemErrorDialog(ConfirmDialog confirmDialog, Context context) {
			TextView textView;
			String title = context.getString(R.string.txt_dialog_title_error_connection);
			String message = context.getString(R.string.txt_dialog_message_error_connection);
			if (ConnectionChecker.companion.isConnected(context)) {
				title = context.getString(R.string.txt_system_error_title);
				message = context.getString(R.string.txt_system_error_message);
			}

			if (confirmDialog.isShowing())
				return;
			confirmDialog.show();
			confirmDialog.initViews();
			TextView confirmDialog_TextViewtxtTitle = (TextView) confirmDialog.findViewById(ResourceIds.txtTitle);
			if (confirmDialog_TextViewtxtTitle != null) {
				CharSequence text = title;
				confirmDialog_TextViewtxtTitle.setText(text);
			}

			textView = (TextView) confirmDialog.findViewById(ResourceIds.txtMessage);
			if (textView != null) {
				CharSequence text = message;
				textView.setText(text);
			}
		}

		/**
		 * Returns null when the activity is gone or when building the dialog throws; the exception
		 * is passed to Timber.e.
		 */
		public final ConfirmDialog showAlertWithButtons(Activity activity, String title, String message, String okTitle,
				String cancelTitle, int titleColor, int descColor, int btnOkColor, int cancelColor, Runnable okRunnable,
				Runnable cancelRunnable, boolean isCancelable, int drawableResourceId, int okBgBtnColor,
				int cancelBgBtnColor) {
			if (isActivityNotExist(activity)) {
				return null;
			} else {
				// Any Exception from the ConfirmDialog constructor is caught here, so a build
				// failure never reaches the caller as an exception.
				try {
					return new ConfirmDialog(activity, title, message, okTitle, cancelTitle, titleColor, descColor,
							btnOkColor, cancelColor, okRunnable, cancelRunnable, isCancelable, drawableResourceId,
							okBgBtnColor, cancelBgBtnColor);
				} catch (Exception e) {
					Timber.e(e);
					return null;
				}
			}
		}

		/**
		 * Follows the same show-and-fill steps; when connected it uses the warning title and the
		 * duplicated-user message.
		 */
		public final void showDupErrorDialog(ConfirmDialog confirmDialog, Context context) {
			TextView textView;
			String title = context.getString(R.string.txt_dialog_title_error_connection);
			String message = context.getString(R.string.txt_dialog_message_error_connection);
			if (ConnectionChecker.companion.isConnected(context)) {
				title = context.getString(R.string.txt_dialog_title_error_warning);
				message = context.getString(R.string.txt_system_error_user_duplicated);
			}
			if (confirmDialog.isShowing())
				return;
			confirmDialog.show();
			confirmDialog.initViews();
			TextView confirmDialog_TextViewtxtTitle = (TextView) confirmDialog.findViewById(ResourceIds.txtTitle);
			if (confirmDialog_TextViewtxtTitle != null) {
				CharSequence text = title;
				confirmDialog_TextViewtxtTitle.setText(text);
			}
			textView = (TextView) confirmDialog.findViewById(ResourceIds.txtMessage);
			if (textView != null) {
				CharSequence text = message;
				textView.setText(text);
			}
		}

		/**
		 * Only constructs an EdtPhoneDialog with the given texts and callbacks and returns it. It
		 * takes a plain Context and, unlike the Activity-taking builders, makes no
		 * isActivityNotExist check.
		 */
		public final EdtPhoneDialog showEdtPhoneDialog(Context context, int drawableRes, String title,
		                                               String name, String phoneNo, String btnOkTitle,
		                                               String btnCancelTitle, boolean cancelable,
		                                               EdtPhoneDialog.ContactSubmitCallback okRunnable,
		                                               Runnable cancelRunnable) {
			EdtPhoneDialog edtPhoneDialog =
					new EdtPhoneDialog(context, drawableRes, title, name, phoneNo,
							btnOkTitle, btnCancelTitle, cancelable, okRunnable, cancelRunnable);
			return edtPhoneDialog;
		}
	}
}
