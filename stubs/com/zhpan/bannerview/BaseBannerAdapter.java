// Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview, not served by Maven Central).
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a {@link BannerViewPager}: one layout per view type, bound with the data item of the
 * page. When the pager loops, the adapter reports many pages and maps each to data position
 * {@code page % data size}.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** Pages offered in each direction when looping, so the user practically never reaches an end. */
    static final int LOOP_PAGES = 500;

    final List<T> data = new ArrayList<>();
    boolean canLoop;

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    boolean isLooping() {
        return canLoop && data.size() > 1;
    }

    int getRealPosition(int page) {
        int size = data.size();
        return size == 0 ? 0 : page % size;
    }

    void setData(List<? extends T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 accepts only pages that fill it.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int realPosition = getRealPosition(position);
        bindData(holder, data.get(realPosition), realPosition, data.size());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? data.size() * LOOP_PAGES * 2 : data.size();
    }
}
