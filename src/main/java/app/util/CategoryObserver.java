package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;

/**
 * The group's card categories for the category row of the group page; the row hides when there
 * are none.
 */
public final class CategoryObserver implements Observer<CategoriesPage> {
    public final SelectGroupFragment fragment;

    public CategoryObserver(SelectGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CategoriesPage page) {
        if (page == null || page.getItems() == null) {
            return;
        }
        try {
            fragment.categories.clear();
            fragment.categories.addAll(page.getItems());
            fragment.categoriesAdapter.notifyDataSetChanged();
            fragment.FragmentSelectGroupCategoryBasicHzRecycleParent.setVisibility(fragment.categories.isEmpty() ? View.GONE : View.VISIBLE);
        } catch (Exception ignored) {
        }
    }
}
