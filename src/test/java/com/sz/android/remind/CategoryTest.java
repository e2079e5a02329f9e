/*
 * Exercises the category feature through real activities under Robolectric: the category tab's
 * grid, the create-category screen with its cover picker, and the picker the thing editor starts
 * for a result. Tests seed data through EditThingModel and read rows through their view-binding
 * tags. Started intents are taken from the activity shadow and launched by the test itself. Each
 * load or save is awaited with waitFor before a list is laid out and read, because adapters and
 * counts fill in later.
 */
package com.sz.android.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sz.android.remind.api.response.ThingResp.DataBean.ThingData;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.ItemCategoryBgBinding;
import com.sz.android.remind.lib.databinding.ItemCategoryBinding;
import com.sz.android.remind.lib.databinding.ItemCategoryFooterBinding;
import com.sz.android.remind.lib.databinding.ItemCategoryListBinding;
import com.sz.android.remind.lib.databinding.ItemThingBinding;
import com.sz.android.remind.module.category.CategoryFragment;
import com.sz.android.remind.module.category.CategoryListActivity;
import com.sz.android.remind.module.category.CreateCategoryActivity;
import com.sz.android.remind.module.home.EditorThingActivity;
import com.sz.android.remind.module.home.ThingActivity;
import com.sz.android.remind.module.home.model.EditThingModel;
import com.sz.android.remind.module.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4, 5 and 6: the category grid, creating a category, and picking one for a thing. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends AppHarness {
    /** The server's cover images 1..3 are plain squares of these colours. */
    private static final int[] COVERS = {0xFFF08080, 0xFFF4A460, 0xFFF0E68C};

    /** The grid: names, counts and covers from the server; a cell opens its things; + and the footer open creation. */
    @Test
    public void categoryTabShowsGridAndOpensThingsAndCreation() {
        MainActivity home = launchHome();
        // The one-element array lets the callback lambda write the result code; it starts at 1, so
        // the wait passes only once the callback reports 0.
        int[] code = {1};
        // Seeds one thing into the second category with the current time in seconds, so that
        // cell's count becomes 1 while the others stay 0.
        new EditThingModel().editThing(0, "体检", categories().get(1).getId(),
                String.valueOf(System.currentTimeMillis() / 1000), 0, 0, 0, 0, 0, (c, m) -> code[0] = c);
        waitFor("saved", () -> code[0] == 0);

        RecyclerView grid = categoryTab(home);
        // Three categories plus the footer cell make four items, with the footer last.
        assertEquals(4, grid.getAdapter().getItemCount());
        String[][] cells = {{"纪念日", "0"}, {"生日", "1"}, {"生活", "0"}};
        for (int i = 0; i < cells.length; i++) {
            // Each row's tag holds its binding, which gives the cell's views without an id search.
            ItemCategoryBinding cell = (ItemCategoryBinding) row(grid, i).getTag();
            assertEquals(cells[i][0], text(cell.itemCategoryTitle));
            assertEquals(cells[i][1], text(cell.itemCategoryNum));
            assertCover(cell.itemCategoryIv, COVERS[i]);
        }

        // Tapping the second cell must start ThingActivity; the test launches that recorded intent
        // itself.
        row(grid, 1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ThingActivity.class.getName(), intent.getComponent().getClassName());
        ThingActivity things = launch(ThingActivity.class, intent);
        assertEquals("生日", text(things.findViewById(R.id.activity_title_content_tv)));
        RecyclerView list = things.findViewById(R.id.thing_rv);
        waitFor("its things", () -> list.getAdapter() != null);
        lay(list);
        // The category now lists two things, with the seeded one in row 0.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("体检", text(((ItemThingBinding) row(list, 0).getTag()).itemThingTitle));

        // Index 3 is the footer, identified by its binding type before it is clicked.
        View footer = row(grid, 3);
        assertTrue(footer.getTag() instanceof ItemCategoryFooterBinding);
        footer.performClick();
        assertEquals(CreateCategoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The title bar's right icon is a second way into creation; both paths must start
        // CreateCategoryActivity.
        click(fragment(home, CategoryFragment.class).getView(), R.id.fragment_title_right_iv);
        assertEquals(CreateCategoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Covers with the first preselected; empty name refused; another cover tapped is the only one selected; the grid reloads. */
    @Test
    public void createCategoryWithPickedCover() {
        MainActivity home = launchHome();
        // The grid is opened before creating, so its adapter can be watched for the reload after
        // the save.
        RecyclerView grid = categoryTab(home);
        CreateCategoryActivity create = launch(CreateCategoryActivity.class, null);
        RecyclerView covers = create.findViewById(R.id.category_bg_rv);
        waitFor("covers", () -> covers.getAdapter() != null);
        // The first cover is selected before any tap.
        assertSelected(covers, 0);
        // Saving with no name must be refused with a toast.
        click(create.getWindow().getDecorView(), R.id.activity_title_right_tv);
        assertEquals("请输入分类名称", ShadowToast.getTextOfLatestToast());

        ((ItemCategoryBgBinding) row(covers, 2).getTag()).itemCRoot.performClick();
        // After tapping the third cover, the single check mark must move to it.
        assertSelected(covers, 2);
        ((TextView) create.findViewById(R.id.category_name)).setText("旅行");
        click(create.getWindow().getDecorView(), R.id.activity_title_right_tv);
        waitFor("saved", create::isFinishing);
        // The new category brings the grid to five items: four categories and the footer.
        waitFor("grid reload", () -> grid.getAdapter().getItemCount() == 5);
        lay(grid);
        // The new category lands in row 3, after the existing three and before the footer, with
        // count 0 and the third cover colour.
        ItemCategoryBinding cell = (ItemCategoryBinding) row(grid, 3).getTag();
        assertEquals("旅行", text(cell.itemCategoryTitle));
        assertEquals("0", text(cell.itemCategoryNum));
        assertCover(cell.itemCategoryIv, COVERS[2]);
    }

    /** The editor starts on the first category; the picker returns the tapped one, which the editor shows and saves. */
    @Test
    public void pickedCategoryReturnsToEditor() {
        launchHome();
        EditorThingActivity editor = launch(EditorThingActivity.class,
                new Intent().putExtra(EditorThingActivity.INTENT_TYPE, EditorThingActivity.TYPE_ADD));
        // The category label fills in once categories load, defaulting to the first one.
        waitFor("first category", () -> "纪念日".equals(text(editor.findViewById(R.id.thing_category_tv))));
        click(editor.getWindow().getDecorView(), R.id.thing_category);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(CategoryListActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is started for a result with request code 1001, and the result is later
        // handed back with that same intent.
        assertEquals(1001, pick.requestCode);

        CategoryListActivity picker = launch(CategoryListActivity.class, pick.intent);
        RecyclerView list = picker.findViewById(R.id.category_rv);
        lay(list);
        // The picker lists only the three categories, with no footer row.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("生活", text(((ItemCategoryListBinding) row(list, 2).getTag()).itemCategoryName));
        row(list, 2).performClick();
        // The tap must finish the picker with RESULT_OK. receiveResult then passes that code and
        // intent back to the editor, because the test delivers the result by hand.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(editor).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("生活", text(editor.findViewById(R.id.thing_category_tv)));

        ((TextView) editor.findViewById(R.id.thing_name_et)).setText("买菜");
        click(editor.getWindow().getDecorView(), R.id.thing_save_btn);
        waitFor("saved", editor::isFinishing);
        List<?>[] things = {null};
        // Reads back the third category's things to show the save used the picked category, not
        // the default first one.
        new EditThingModel().getThing(categories().get(2).getId(), false, (c, m, l) -> things[0] = l);
        waitFor("its things", () -> things[0] != null);
        assertEquals(1, things[0].size());
        assertEquals("买菜", ((ThingData) things[0].get(0)).getName());
    }

    /** An add refreshes the grid's count; a thing moved to another category leaves the shown list, no stale row. */
    @Test
    public void countsFollowAnAddAndAMovedThingLeavesTheList() {
        MainActivity home = launchHome();
        RecyclerView grid = categoryTab(home);
        EditorThingActivity add = launch(EditorThingActivity.class,
                new Intent().putExtra(EditorThingActivity.INTENT_TYPE, EditorThingActivity.TYPE_ADD));
        // A new thing saved in the default first category should raise that cell's count from 0 to
        // 1 while the tab stays open.
        waitFor("first category", () -> "纪念日".equals(text(add.findViewById(R.id.thing_category_tv))));
        ((TextView) add.findViewById(R.id.thing_name_et)).setText("旅行");
        click(add.getWindow().getDecorView(), R.id.thing_save_btn);
        waitFor("saved", add::isFinishing);
        // The grid is laid out again on each poll because the new count shows only after the rows
        // rebind.
        waitFor("new count", () -> {
            lay(grid);
            return "1".equals(text(((ItemCategoryBinding) row(grid, 0).getTag()).itemCategoryNum));
        });

        row(grid, 0).performClick();
        ThingActivity things = launch(ThingActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView list = things.findViewById(R.id.thing_rv);
        waitFor("its things", () -> list.getAdapter() != null);
        lay(list);
        row(list, 0).performClick();
        EditorThingActivity edit = launch(EditorThingActivity.class, shadowOf(things).getNextStartedActivity());
        waitFor("its category", () -> "纪念日".equals(text(edit.findViewById(R.id.thing_category_tv))));
        click(edit.getWindow().getDecorView(), R.id.thing_category);
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        // The result is built by hand: code 0 with the third category under the "category" extra,
        // which the editor applies before saving.
        shadowOf(edit).receiveResult(pick.intent, 0, new Intent().putExtra("category", categories().get(2)));
        click(edit.getWindow().getDecorView(), R.id.thing_save_btn);
        waitFor("saved", edit::isFinishing);
        // The still-open ThingActivity must drop the moved thing, leaving one row.
        waitFor("moved out", () -> list.getAdapter().getItemCount() == 1);
        lay(list);
        row(list, 0).performClick();
        // The remaining row must still open the editor, showing the list holds no stale row.
        assertEquals(EditorThingActivity.class.getName(), shadowOf(things).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the category tab and returns its grid once the adapter exists and the rows are laid
     * out, so callers can read rows directly.
     */
    private static RecyclerView categoryTab(MainActivity home) {
        click(home.getWindow().getDecorView(), R.id.main_tab_category);
        RecyclerView grid = fragment(home, CategoryFragment.class).getView().findViewById(R.id.category_rv);
        waitFor("grid", () -> grid.getAdapter() != null);
        lay(grid);
        return grid;
    }

    /** Exactly one check mark, on the cover at that position (the rows rebound first). */
    private static void assertSelected(RecyclerView covers, int position) {
        lay(covers);
        // Six covers are offered, and each is checked for the one visible mark.
        assertEquals(6, covers.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            ItemCategoryBgBinding cover = (ItemCategoryBgBinding) row(covers, i).getTag();
            assertEquals("cover " + i, i == position ? View.VISIBLE : View.GONE, cover.itemCSelect.getVisibility());
        }
    }

    private static void assertCover(ImageView view, int color) {
        waitFor("cover image", () -> view.getDrawable() != null);
        // Pixel (2,2) is enough, since the covers are uniform squares and any inner pixel carries
        // the colour.
        assertEquals(color, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(2, 2));
    }
}
