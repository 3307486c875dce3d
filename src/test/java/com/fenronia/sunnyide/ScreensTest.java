/*
 * Robolectric tests that start each screen through its launcher intent and check its behaviour. On
 * the three list screens, searchCopyAndClear types a query into the search bar's inner EditText.
 * It then waits through rowsOnceFiltered for the adapter's background filter to settle on the
 * expected row count. Next it taps the last remaining row and checks the clipboard and the
 * snackbar, then clears the query and checks that the full count comes back. The libraries screen
 * test clicks each child of the content root's first view and checks the ACTION_VIEW intent that
 * each click starts.
 */
package com.fenronia.sunnyide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each screen started as Android starts it: from its launcher entry in the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void methodsScreenFiltersAndCopiesTheTappedRow() {
        Activity activity = launch(methods_activity.class);
        // The first call ends by clearing its query, so this second search starts again from all
        // 256 rows.
        searchCopyAndClear(activity, 256, "ModPE.get",
                "ModPE.getBytesFromTexturePack(par1String);", "ModPE.getI18n(par1String);",
                "ModPE.getLanguage();", "ModPE.getMinecraftVersion();");
        searchCopyAndClear(activity, 256, "Entity.getArmor", "Entity.getArmor(par1Object, par2int);",
                "Entity.getArmorCustomName(par1Object, par2int);", "Entity.getArmorDamage(par1Object, par2int);");
    }

    @Test
    public void hooksScreenFiltersAndCopiesTheTappedRow() {
        Activity activity = launch(function_activity.class);
        searchCopyAndClear(activity, 21, "projectile",
                "function projectileHitEntityHook(projectile, targetEntity)",
                "function projectileHitBlockHook(projectile, blockX, blockY, blockZ, side)");
    }

    /** The repeated row stays a row of its own through the filter. */
    @Test
    public void constantsScreenFiltersAndCopiesTheTappedRow() {
        Activity activity = launch(other_activity.class);
        // The tap lands on index 2, the second of the two equal rows, so the clipboard check
        // cannot tell which duplicate was copied.
        searchCopyAndClear(activity, 234, "BlockRenderLayer.seasons_far", "BlockRenderLayer.seasons_far;",
                "BlockRenderLayer.seasons_far_alpha;", "BlockRenderLayer.seasons_far_alpha;");
    }

    @Test
    public void librariesScreenOpensEachLinkToView() {
        Activity activity = launch(ViewL.class);
        // The links are taken to be the children of the content root's first view, in the same
        // order as the addresses array.
        ViewGroup links = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        String[] addresses = {"https://github.com/mancj/MaterialSearchBar",
                "https://github.com/Light-Team/Android-Syntax-Highlight-Library"};
        for (int i = 0; i < addresses.length; i++) {
            assertTrue(links.getChildAt(i).performClick());
            // getNextStartedActivity removes the recorded intent, so each pass reads only the
            // intent started by its own click; if no activity was started it returns null and
            // getAction throws.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(addresses[i], opened.getDataString());
        }
    }

    private static Activity launch(Class<? extends Activity> screen) {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Only activities in this package with a MAIN/LAUNCHER filter are returned, and they are
        // matched by fully qualified class name.
        for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(main, 0)) {
            if (entry.activityInfo.name.equals(screen.getName())) {
                main.setClassName(context, entry.activityInfo.name);
                // setClassName makes the launcher intent explicit for the screen, and setup()
                // takes the activity through create, start and resume.
                return Robolectric.buildActivity(screen, main).setup().get();
            }
        }
        // A screen with no launcher entry fails the test rather than being built some other way.
        throw new AssertionError(screen.getName() + " has no launcher entry");
    }

    /**
     * Types the query in the search bar, checks that the list keeps just the expected rows, taps
     * the last of them and checks the clipboard and the white copy message, then clears the query.
     */
    private static void searchCopyAndClear(Activity activity, int allRows, String query, String... expected) {
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(allRows, list.getAdapter().getCount());
        // The EditText is child 0 of the search bar, the view its constructor adds.
        EditText field = (EditText) ((ViewGroup) activity.findViewById(R.id.searchBar)).getChildAt(0);

        field.setText(query);
        assertEquals(Arrays.asList(expected), rowsOnceFiltered(list, expected.length));

        int last = expected.length - 1;
        // The position and id passed are both last; getChildAt(last) needs the filtered rows to be
        // laid out as child views.
        list.performItemClick(list.getChildAt(last), last, last);
        // Runs the tasks the click posted to the main looper before the clipboard and snackbar are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(expected[last], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        TextView message = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.copy), message.getText().toString());
        assertEquals(Color.WHITE, message.getCurrentTextColor());

        field.setText("");
        // An empty query must bring back every row; only the count is compared here.
        assertEquals(allRows, rowsOnceFiltered(list, allRows).size());
    }

    /** ArrayAdapter filters on a thread of its own: waits, up to five seconds, for the count. */
    private static List<String> rowsOnceFiltered(ListView list, int count) {
        // The loop stops when the count matches or after 5000 ms; on timeout the rows are returned
        // as they are, so the caller's assertion reports the actual list.
        long deadline = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (list.getAdapter().getCount() != count && System.currentTimeMillis() < deadline);
        List<String> rows = new ArrayList<>();
        // Each item is cast to String, so the adapter must hold Strings.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((String) list.getAdapter().getItem(i));
        }
        return rows;
    }
}
