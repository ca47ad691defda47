/*
 * Checks that the generated RecyclerView styleable index constants line up with the values they
 * read. An attribute set built in code is resolved against R.styleable.RecyclerView, and each
 * value is read back at its R index. A second test resolves an empty set and checks that every
 * getter falls back to the default it is handed.
 */
package com.ralnoro.dragon.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewAttributesTest {
    @Test
    public void valuesComeBackAtTheIndicesThatRNames() {
        // The returned TypedArray is ordered like the R.styleable.RecyclerView array, so the index
        // constants address it; the getters convert the string values, for example "3" to 3 and
        // "true" to true.
        TypedArray a = RuntimeEnvironment.getApplication().obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.layoutManager, "GridLayoutManager")
                .addAttribute(R.attr.spanCount, "3")
                .addAttribute(android.R.attr.orientation, "vertical")
                .addAttribute(R.attr.reverseLayout, "true")
                .build(), R.styleable.RecyclerView);

        assertEquals("GridLayoutManager", a.getString(R.styleable.RecyclerView_layoutManager));
        assertEquals(3, a.getInt(R.styleable.RecyclerView_spanCount, 1));
        // "vertical" is an enum value of android:orientation and must come back as
        // LinearLayout.VERTICAL; the -1 default would only appear if the value were missing.
        assertEquals(LinearLayout.VERTICAL, a.getInt(R.styleable.RecyclerView_android_orientation, -1));
        assertTrue(a.getBoolean(R.styleable.RecyclerView_reverseLayout, false));
        // Attributes that are in the styleable but absent from the set must report no value.
        assertFalse(a.hasValue(R.styleable.RecyclerView_stackFromEnd));
        assertFalse(a.hasValue(R.styleable.RecyclerView_android_descendantFocusability));
    }

    @Test
    public void anEmptySetGivesTheDefaults() {
        TypedArray a = RuntimeEnvironment.getApplication().obtainStyledAttributes(
                Robolectric.buildAttributeSet().build(), R.styleable.RecyclerView);

        // With nothing set, each getter returns its own default argument, and getString has none,
        // so it gives null.
        assertEquals(1, a.getInt(R.styleable.RecyclerView_spanCount, 1));
        assertEquals(-1, a.getInt(R.styleable.RecyclerView_android_orientation, -1));
        assertFalse(a.getBoolean(R.styleable.RecyclerView_reverseLayout, false));
        assertEquals(null, a.getString(R.styleable.RecyclerView_layoutManager));
    }
}
