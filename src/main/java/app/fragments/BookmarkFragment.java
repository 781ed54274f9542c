/*
 * Shows the saved bookmarks in a vertical list, with a count title, a search card and an
 * empty-state panel. onViewCreated copies the bookmarks from AppDataManager into the bookmarks
 * field, builds the adapter over that copy and wires up search. onResume shows the tab's native ad
 * and reloads the list when the stored count has changed. updateCount and updateViewState both
 * read the bookmarks field, so it must be set before either is called. Each view-state call passes
 * whether the list is empty and whether a search filter caused that.
 */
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

public class BookmarkFragment extends BaseFragment<FragmentBookmarksBinding> {
    /**
     * Created in onViewCreated and null until then, which onResume checks before pushing new
     * items.
     */
    public BookmarkAdapter adapter;
    /**
     * A copy of the stored bookmarks that the adapter and the count read; null until the view is
     * created.
     */
    public List<BookmarkItem> bookmarks;

    /**
     * Hides the title for a null or empty list; otherwise formats the size into the title, so 3
     * bookmarks fill the bookmarks_count string with 3.
     */
    public final void updateCount() {
        List<BookmarkItem> list = this.bookmarks;
        if (list == null || list.isEmpty()) {
            this.binding.bookmarksTitle.setVisibility(View.GONE);
        } else {
            this.binding.bookmarksTitle.setVisibility(View.VISIBLE);
            this.binding.bookmarksTitle.setText(getString(R.string.bookmarks_count, Integer.valueOf(this.bookmarks.size())));
        }
    }

    // isEmpty: the list is empty; isFiltered: the emptiness comes from a search filter
    public final void updateViewState(boolean isEmpty, boolean isFiltered) {
        if (isEmpty) {
            this.binding.bookmarksList.setVisibility(View.GONE);
            this.binding.bookmarksEmpty.setVisibility(View.VISIBLE);
            // The search card follows the full bookmark list, not the shown rows: with 5 bookmarks
            // and a query matching none, the list is empty but the card stays visible so the query
            // can still be changed.
            this.binding.bookmarksSearchCard.setVisibility(this.bookmarks.isEmpty() ? View.GONE : View.VISIBLE);
            if (isFiltered) {
                this.binding.bookmarksEmptyIcon.setImageResource(R.drawable.ic_search);
                this.binding.bookmarksEmptyText.setText(R.string.empty_search);
            } else {
                this.binding.bookmarksEmptyIcon.setImageResource(R.drawable.ic_bookmark);
                this.binding.bookmarksEmptyText.setText(R.string.empty_bookmarks);
            }
        } else {
            this.binding.bookmarksList.setVisibility(View.VISIBLE);
            this.binding.bookmarksEmpty.setVisibility(View.GONE);
            this.binding.bookmarksSearchCard.setVisibility(View.VISIBLE);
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
        // bookmarksAd is null in layouts without an ad slot.
        if (this.binding.bookmarksAd != null) {
            OutNativeProcessor.showNativeAd(requireActivity(), this.binding.bookmarksAd, "tab_bookmarks");
        }
        List<BookmarkItem> bookmarks = AppDataManager.getInstance(requireContext()).getBookmarks();
        // A null cache counts as 0, so any stored bookmarks trigger a reload; when the counts
        // match, the cached list is kept as it is.
        if (bookmarks.size() != (this.bookmarks != null ? this.bookmarks.size() : 0)) {
            this.bookmarks = new ArrayList(bookmarks);
            BookmarkAdapter bookmarkAdapter = this.adapter;
            // The adapter exists only after onViewCreated; before that only the cache is replaced.
            if (bookmarkAdapter != null) {
                bookmarkAdapter.setItems(this.bookmarks);
                updateCount();
                updateViewState(this.bookmarks.isEmpty(), false);
                this.binding.bookmarksSearchCard.setVisibility(this.bookmarks.isEmpty() ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View header = this.binding.bookmarksHeader;
        // bookmarksHeader is null when the inflated layout has none.
        if (header != null) {
            ViewCompat.setOnApplyWindowInsetsListener(header, new app.base.TopInsetListener(29));
        }
        this.binding.bookmarksList.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.bookmarks = new ArrayList(AppDataManager.getInstance(requireContext()).getBookmarks());
        BookmarkAdapter bookmarkAdapter = new BookmarkAdapter(requireContext(), this.bookmarks);
        this.adapter = bookmarkAdapter;
        // Item clicks and deletes go to separate callback instances that both hold this fragment.
        bookmarkAdapter.itemClickHandler = new BookmarkFragmentCallback(this);
        BookmarkAdapter bookmarkAdapter2 = this.adapter;
        bookmarkAdapter2.deleteHandler = new BookmarkFragmentCallback(this);
        this.binding.bookmarksList.setAdapter(bookmarkAdapter2);
        updateCount();
        // The first state is never marked as filtered because no query has been typed yet.
        updateViewState(this.bookmarks.isEmpty(), false);
        this.binding.bookmarksSearchInput.addTextChangedListener(new TextFilterWatcher(2, this));
        this.binding.bookmarksSearchClear.setOnClickListener(new MultiClickListener(4, this));
    }
}
