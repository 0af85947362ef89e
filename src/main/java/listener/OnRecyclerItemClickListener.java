package listener;

import android.view.View;

public interface OnRecyclerItemClickListener {
    void onItemClick(View view, Object item, int position);
}
