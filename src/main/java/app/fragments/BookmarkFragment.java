package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.BookmarkAdapter;
import app.base.BaseFragment;

import com.lantaza.yinsumianfeiliulanqi.R;
import com.lantaza.yinsumianfeiliulanqi.activity.MultiClickListener;
import com.lantaza.yinsumianfeiliulanqi.activity.TextFilterWatcher;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.BookmarkItem;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentBookmarksBinding;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists saved bookmarks with a count title, a search filter and an empty-state panel.
 */
public class BookmarkFragment extends BaseFragment<FragmentBookmarksBinding> {
    public static final int DEFAULT_ITEM_INDEX = 0;
    public BookmarkAdapter adapter;
    public List<BookmarkItem> bookmarks;

    public final void updateCount() {
        List<BookmarkItem> list = this.bookmarks;
        // The count title is hidden for a null or empty list instead of showing zero.
        if (list == null || list.isEmpty()) {
            ((FragmentBookmarksBinding) this.binding).titleText.setVisibility(8);
        } else {
            ((FragmentBookmarksBinding) this.binding).titleText.setVisibility(0);
            ((FragmentBookmarksBinding) this.binding).titleText.setText(getString(R.string.bookmarks_count, Integer.valueOf(this.bookmarks.size())));
        }
    }

    // z: the list is empty; z2: the emptiness comes from a search filter
    public final void updateViewState(boolean z, boolean z2) {
        // With nothing to show, the list gives way to the empty panel; the search card stays only
        // if bookmarks exist, so a query that matched nothing can still be edited.
        if (z) {
            ((FragmentBookmarksBinding) this.binding).bookmarkList.setVisibility(8);
            ((FragmentBookmarksBinding) this.binding).linearContainer.setVisibility(0);
            ((FragmentBookmarksBinding) this.binding).searchCard.setVisibility(this.bookmarks.isEmpty() ? 8 : 0);
            // A filtered-out result gets the search icon and text, a truly empty store gets the
            // bookmark ones.
            if (z2) {
                ((FragmentBookmarksBinding) this.binding).rightIcon.setImageResource(R.drawable.ic_search);
                ((FragmentBookmarksBinding) this.binding).emptyText.setText(R.string.empty_search);
            } else {
                ((FragmentBookmarksBinding) this.binding).rightIcon.setImageResource(R.drawable.ic_bookmark);
                ((FragmentBookmarksBinding) this.binding).emptyText.setText(R.string.empty_bookmarks);
            }
        } else {
            ((FragmentBookmarksBinding) this.binding).bookmarkList.setVisibility(0);
            ((FragmentBookmarksBinding) this.binding).linearContainer.setVisibility(8);
            ((FragmentBookmarksBinding) this.binding).searchCard.setVisibility(0);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentBookmarksBinding inflate = FragmentBookmarksBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        return inflate.root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // frameLayout is null in layouts without an ad slot.
        if (((FragmentBookmarksBinding) this.binding).frameLayout != null) {
            OutNativeProcessor.showNativeAd(requireActivity(), ((FragmentBookmarksBinding) this.binding).frameLayout, "tab_bookmarks");
        }
        List<BookmarkItem> bookmarks = AppDataManager.getInstance(requireContext()).getBookmarks();
        // The store is reloaded only when its size differs from the shown list; a missing list
        // counts as zero.
        if (bookmarks.size() != (this.bookmarks != null ? this.bookmarks.size() : 0)) {
            this.bookmarks = new ArrayList(bookmarks);
            BookmarkAdapter bookmarkAdapter = this.adapter;
            // Views are updated only once the adapter exists, that is after onViewCreated.
            if (bookmarkAdapter != null) {
                bookmarkAdapter.setItems((ArrayList) this.bookmarks);
                updateCount();
                updateViewState(this.bookmarks.isEmpty(), false);
                ((FragmentBookmarksBinding) this.binding).searchCard.setVisibility(this.bookmarks.isEmpty() ? 8 : 0);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View findViewById = ((FragmentBookmarksBinding) this.binding).divider;
        // divider is null when the inflated layout has none.
        if (findViewById != null) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById, new app.base.TopInsetListener(29));
        }
        ((FragmentBookmarksBinding) this.binding).bookmarkList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A copy, so edits made through the adapter or the filter stay apart from the store's
        // list.
        this.bookmarks = new ArrayList(AppDataManager.getInstance(requireContext()).getBookmarks());
        BookmarkAdapter bookmarkAdapter = new BookmarkAdapter(requireContext(), this.bookmarks);
        this.adapter = bookmarkAdapter;
        // The same callback type serves clicks and deletes, one instance each.
        bookmarkAdapter.itemClickHandler = new BookmarkFragmentCallback(this);
        BookmarkAdapter bookmarkAdapter2 = this.adapter;
        bookmarkAdapter2.deleteHandler = new BookmarkFragmentCallback(this);
        ((FragmentBookmarksBinding) this.binding).bookmarkList.setAdapter(bookmarkAdapter2);
        updateCount();
        updateViewState(this.bookmarks.isEmpty(), false);
        ((FragmentBookmarksBinding) this.binding).searchInput.addTextChangedListener(new TextFilterWatcher(2, this));
        ((FragmentBookmarksBinding) this.binding).leftIcon.setOnClickListener(new MultiClickListener(4, this));
    }
}
