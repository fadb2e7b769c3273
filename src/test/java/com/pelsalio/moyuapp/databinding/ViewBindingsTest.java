/*
 * Checks generated view bindings. inflate with attachToParent adds the layout's root to the
 * parent, bind returns a binding for an existing root, and bind on a view of another class is
 * refused.
 */
package com.pelsalio.moyuapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelsalio.moyuapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void viewBindingsWrapTheirRoot() {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        ItemUserDetailMomentBinding moment = ItemUserDetailMomentBinding.inflate(inflater, parent, true);
        // In this layout the root is itself the iv_head view, so the ivHead field and getRoot are
        // the same view.
        assertSame(moment.ivHead, parent.getChildAt(0));
        assertEquals(R.id.iv_head, moment.getRoot().getId());

        ActivityShopModelLayout970Binding list = ActivityShopModelLayout970Binding.inflate(inflater);
        assertSame(list.getRoot(), ActivityShopModelLayout970Binding.bind(list.getRoot()).getRoot());
        // bind casts the view it is given to the layout's root type, so a plain View throws
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> ActivityShopModelLayout970Binding.bind(new View(inflater.getContext())));
    }
}
