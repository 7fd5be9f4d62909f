/*
 * Binds a page and a position to a long-press handler and reports both, with the pressed view, to
 * the paged adapter when the view is long-pressed.
 */
package app.library;

import android.view.View;

    public final class LongClickListener implements View.OnLongClickListener {

        public final BasePagedAdapter adapter;
        public final int page;
        public final int position;

        public LongClickListener(BasePagedAdapter basePagedAdapter, int page, int position) {
            this.adapter = basePagedAdapter;
            this.page = page;
            this.position = position;
        }

        @Override // android.view.View.OnLongClickListener
        public final boolean onLongClick(View view) {
            this.adapter.onItemLongClick(this.page, this.position, view);
            // Returning true consumes the long press, so a normal click is not also delivered for
            // it.
            return true;
        }
    }
