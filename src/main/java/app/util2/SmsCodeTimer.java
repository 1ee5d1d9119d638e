/*
 * CountDownTimer that writes the remaining seconds into a TextView target on each tick. When it
 * finishes, it restores the resend label, makes the view clickable again and notifies an optional
 * CountdownListener.
 */
package app.util2;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class SmsCodeTimer extends CountDownTimer {
    private View targetView;
    private CountdownListener listener;
    /**
     * Becomes true on the first tick with a TextView target; nothing in this class sets it back to
     * false.
     */
    private Boolean ticking = false;

    public SmsCodeTimer(long millisInFuture, long countDownInterval, View view, CountdownListener listener) {
        super(millisInFuture, countDownInterval);
        this.targetView = view;
        this.listener = listener;
    }

    public SmsCodeTimer(long millisInFuture, long countDownInterval, View targetView) {
        super(millisInFuture, countDownInterval);
        this.targetView = targetView;
    }

    public Boolean isTicking() {
        return ticking;
    }

    @Override
    public void onFinish() {
        if (targetView instanceof TextView) {
            ((TextView) (targetView)).setText("重新发送");
        }
        // Makes the view tappable again; this class does not disable it when counting starts.
        targetView.setClickable(true);

        if (listener != null) {
            listener.onFinished();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {

        if (targetView instanceof TextView) {
            ticking = true;
            // Integer division truncates, so 59800 ms left shows as 59 seconds.
            String format = String.format("重新发送(%ds)", millisUntilFinished / 1000);
            ((TextView) targetView).setText(format);
        }
    }

    public interface CountdownListener {
        void onFinished();
    }
}
