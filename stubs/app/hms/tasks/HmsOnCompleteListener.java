// Stand-in for Huawei HMS tasks (com.huawei.hmf:tasks, not served by the registry), under the renamed
// names the app imports (app.hms.tasks.HmsOnCompleteListener = com.huawei.hmf.tasks.OnCompleteListener).
package app.hms.tasks;

public interface HmsOnCompleteListener<T> {
    void onComplete(HmsTask<T> task);
}
