/*
 * Runnable singleton that sets OnViewClickListener.clickEnabled back to true when run.
 */
package app.click;

public final class ClickResetTask implements Runnable {
    public static final ClickResetTask INSTANCE = new ClickResetTask();

    @Override public final void run() {
        OnViewClickListener.clickEnabled = true;
    }
}
