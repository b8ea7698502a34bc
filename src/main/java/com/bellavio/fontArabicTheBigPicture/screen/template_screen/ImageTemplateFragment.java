/*
 * Shows image templates in a grid, grouped under expandable headers, and keeps one template marked
 * as selected. onCreateView builds one header per title string, filled with the drawable ids from
 * the palette row at the same index, and hands the shared headerItems list to the adapter. The
 * adapter is created only in setupRecyclerView, so that must have run before onCreateView reaches
 * updateItems. A tap on an image posts a TemplateSelectedAction and moves the selection flag to
 * that child. onTemplateSelected moves the flag by image id from an incoming action, and both
 * paths refresh the adapter from the same list.
 */
package com.bellavio.fontArabicTheBigPicture.screen.template_screen;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.adapter.ImageTemplateHeaderItem;
import com.bellavio.fontArabicTheBigPicture.adapter.ImageTemplateItem;
import com.bellavio.fontArabicTheBigPicture.models.event.TemplateSelectedAction;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import base.BaseFragment;

import items.ListItem;

import java.util.ArrayList;
import java.util.List;

import listeners.TemplateSelectionListener;

import bus.EventBusHub;

import templates.ColorPalette;

import decoration.SpacingDecoration;

import flexible.ImageTemplateAdapter;

public class ImageTemplateFragment extends BaseFragment
        implements ImageTemplateAdapter.OnItemClickListener, TemplateSelectionListener {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbinder.unbind in
     * onDestroyView.
     */
    @BindView(R.id.rcv_image)
    public RecyclerView rcvImage;

    public Unbinder unbinder;
    public ImageTemplateAdapter adapter;
    /**
     * The same list object is passed to the adapter's constructor and to every updateItems call,
     * and the click handlers change its children's selection flags in place.
     */
    public List<ImageTemplateHeaderItem> headerItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frm_image_template;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so each created view registers exactly
        // once.
        EventBusHub.getInstance().register(this);

        // Titles are matched to palettes by index, so the title array must have no more entries
        // than templateImages has rows (five), or the loop throws ArrayIndexOutOfBoundsException.
        String[] titles = getResources().getStringArray(R.array.title_template);
        // A recreated view lists the headers once, not again after the old ones.
        headerItems.clear();
        // Row i supplies the children for titles[i], so the order of these rows decides which
        // palette appears under which title.
        int[][] templateImages = new int[][]{
                ColorPalette.first,
                ColorPalette.second,
                ColorPalette.third,
                ColorPalette.fourth,
                ColorPalette.fifth
        };
        for (int i = 0; i < titles.length; i++) {
            int[] imageIds = templateImages[i];
            // Header ids run "Header0", "Header1" and so on, while each child id is its title plus
            // its column index, e.g. title "Warm" and j = 2 give "Warm2". onItemClick matches
            // selection by these child ids.
            ImageTemplateHeaderItem header = new ImageTemplateHeaderItem("Header" + i);
            header.setTitle(titles[i]);
            // Only the first header starts expanded, and with auto-collapse on, opening another
            // header closes the one that was open.
            header.setExpanded(i == 0);
            for (int j = 0; j < imageIds.length; j++) {
                ImageTemplateItem item = new ImageTemplateItem(titles[i] + j);
                item.setImageResId(imageIds[j]);
                // creates the sub item list when it is still missing
                header.addSubItem(item);
            }
            headerItems.add(header);
        }
        // This throws NullPointerException if setupRecyclerView has not yet assigned adapter.
        adapter.updateItems(headerItems);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time would throw IllegalStateException from the binding class, so
        // this must run once per bind.
        unbinder.unbind();
        EventBusHub.getInstance().unregister(this);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        TemplateSelectedAction selectedAction = new TemplateSelectedAction();
        // Every action this fragment posts carries typeRes 1, and only image clicks fill in an
        // image id.
        selectedAction.setTypeRes(1);

        ListItem item = (ListItem) adapter.getItem(position);
        // A header tap only expands or collapses, so it returns before any selection changes.
        if (item instanceof ImageTemplateHeaderItem) return false;
        if (item instanceof ImageTemplateItem) {
            selectedAction.setImageResId(((ImageTemplateItem) item).getImageResId());
            EventBusHub.getInstance().post(selectedAction);
        }

        // Every child in every header is visited, so the tapped id is set true and any earlier
        // selection is cleared.
        for (ImageTemplateHeaderItem header : headerItems) {
            for (ImageTemplateItem child : header.getChildren()) {
                if (item.itemId.equals(child.itemId)) {
                    child.setSelected(true);
                } else {
                    child.setSelected(false);
                }
            }
        }

        adapter.updateItems(headerItems);
        // Returns false on every path.
        return false;
    }

    @Override
    public void onTemplateSelected(Object data) {
        // data must be a TemplateSelectedAction, or the cast throws ClassCastException.
        TemplateSelectedAction selectedAction = ((TemplateSelectedAction) data);

        for (ImageTemplateHeaderItem header : headerItems) {
            for (ImageTemplateItem child : header.getChildren()) {
                // Matching here is by drawable id rather than item id, so a drawable that appears
                // in two palettes is marked selected in both.
                if (selectedAction.getImageResId() == (child).getImageResId()) {
                    (child).setSelected(true);
                } else {
                    (child).setSelected(false);
                }
            }
        }

        adapter.updateItems(headerItems);
    }

    @Override
    public void setupRecyclerView() {
        // The adapter is built on headerItems while the list may still be empty, and onCreateView
        // fills it afterwards.
        adapter = new ImageTemplateAdapter<>(headerItems, this);
        adapter.setDisplayHeadersAtStartUp(true);
        adapter.setAutoCollapseOnExpand(true);

        rcvImage.setHasFixedSize(true);
        // Three columns: a header spans all three, and image cells take one each, so three images
        // share a row.
        SmoothScrollGridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                ListItem item = (ListItem) adapter.getItem(position);
                if (item instanceof ImageTemplateHeaderItem) {
                    // headers take the whole row
                    return layoutManager.getSpanCount();
                }
                if (item instanceof ImageTemplateItem) {
                    return 1;
                }
                return 1;
            }
        });
        rcvImage.setLayoutManager(layoutManager);

        // Converts 1 dp to whole pixels, e.g. a display density of 3.0 gives 3 px, and the cast
        // drops any fraction.
        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        // The same pixel value goes into the first and third arguments, and zero into the other
        // two.
        rcvImage.addItemDecoration(new SpacingDecoration(space, 0, space, 0));
        rcvImage.setAdapter(adapter);

    }
}
