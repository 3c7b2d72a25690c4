// Stand-in for Huawei HMS tasks (com.huawei.hmf:tasks, not served by the registry), under the renamed
// names the app imports (app.hms.tasks.HmsTask = com.huawei.hmf.tasks.Task): an already finished task.
package app.hms.tasks;

public class HmsTask<T> {
    private final Exception exception;

    private HmsTask(Exception exception) {
        this.exception = exception;
    }

    public static <T> HmsTask<T> forException(Exception exception) {
        return new HmsTask<>(exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The failure's cause; null when the task succeeded. */
    public Exception getException() {
        return exception;
    }

    /** The task is finished, so the listener is called at once. */
    public HmsTask<T> addOnCompleteListener(HmsOnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
