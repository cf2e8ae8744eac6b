package is.christmas.santaclaus.games.Utility;

import android.app.Activity;
import android.app.ProgressDialog;

import org.andengine.util.call.Callable;
import org.andengine.util.call.Callback;

/**
 * Runs work off the UI thread behind a progress dialog, then dismisses the dialog and hands the
 * result (or the exception, when an exception callback is given) to the UI thread.
 */
public class doAsyncs {

	/**
	 * The callback runs on the UI thread after the dialog is gone. The callable runs on a new
	 * plain thread, so it must not touch views.
	 */
	public static <T> void doAsync(final Activity activity, final CharSequence title, final CharSequence message,
			final Callable<T> callable, final Callback<T> callback, final Callback<Exception> exceptionCallback,
			final boolean cancelable) {
		// Indeterminate spinner; whether the user can cancel it is the caller's choice.
		final ProgressDialog dialog = ProgressDialog.show(activity, title, message, true, cancelable);
		new Thread(new Runnable() {
			@Override
			public void run() {
				T result = null;
				Exception error = null;
				try {
					result = callable.call();
				} catch (Exception e) {
					error = e;
				}
				// Copied to finals so the UI-thread runnable can capture them.
				final T value = result;
				final Exception exception = error;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Dismissed on both paths before any callback, so a callback may open its
						// own dialog.
						dialog.dismiss();
						if (exception == null) {
							callback.onCallback(value);
						} else if (exceptionCallback != null) {
							exceptionCallback.onCallback(exception);
						}
					}
				});
			}
		}).start();
	}
}
