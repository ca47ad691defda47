/*
 * Walks every nested resource-type class of the app's R and of three library R classes by
 * reflection, checking each field against the runtime resource table. A plain id must resolve to a
 * resource whose type and entry name match its class and field. Int fields of styleable are
 * indices into an array of the same class and must point at the attribute their name ends with.
 */
package com.ralnoro.dragon.simulator;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdOfEachRClassNamesItsOwnResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Class<?>[] rClasses = {R.class, com.unity3d.ads.R.class, com.google.android.exoplayer2.core.R.class,
                com.google.android.exoplayer2.source.dash.R.class};
        for (Class<?> r : rClasses) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // styleable holds int[] attribute arrays and int indices rather than ids, so
                    // it gets its own check, and its array fields are skipped.
                    if (!type.getSimpleName().equals("styleable")) {
                        int id = field.getInt(null);
                        // The field name is the failure message, which identifies the broken id.
                        assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                        assertEquals(field.getName(), resources.getResourceEntryName(id));
                    } else if (field.getType() == int.class) {
                        // RecyclerView_android_orientation is the index of android:orientation in RecyclerView.
                        String[] parts = field.getName().split("_", 2);
                        // The limit of 2 splits only at the first underscore, so the array name is
                        // taken up to it and underscores in the attribute part stay intact.
                        int[] attrs = (int[]) type.getField(parts[0]).get(null);
                        // Framework attributes carry an android_ prefix in the field name that
                        // their entry name lacks.
                        assertEquals(parts[1].replaceFirst("^android_", ""),
                                resources.getResourceEntryName(attrs[field.getInt(null)]));
                    }
                }
            }
        }
    }
}
