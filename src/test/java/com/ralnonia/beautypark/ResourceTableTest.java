package com.ralnonia.beautypark;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checked-in binding classes read ids from the R$id classes of the tree: the built table must agree. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {
    @Test
    public void checkedInIdsResolveToTheSameNamesInTheLoadedTable() {
        Context context = ApplicationProvider.getApplicationContext();
        // Zero when the loaded table has no id of that name.
        int id = context.getResources().getIdentifier("BOTTOM_END", "id", context.getPackageName());
        // The home module's constant must be the number the table gives the name.
        assertEquals(com.ralnonia.home.R$id.BOTTOM_END, id);
        // The core module's constant must map back to the same name.
        assertEquals("BOTTOM_END", context.getResources().getResourceEntryName(com.ralnonia.core.R$id.BOTTOM_END));
    }
}
