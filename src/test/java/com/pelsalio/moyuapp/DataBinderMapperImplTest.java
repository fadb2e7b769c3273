/*
 * Exercises the generated data-binding mapper under Robolectric. Every layout it knows by tag must
 * inflate to a binding named after the layout, while mismatched tags and unknown layouts must fail
 * or give null as asserted. Its three dependency mappers must come in a fixed order, and a few
 * bindings must link their fields to the inflated views.
 */
package com.pelsalio.moyuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;

import com.pelsalio.moyuapp.databinding.ActivityChatBinding;
import com.pelsalio.moyuapp.databinding.ItemHomeSubTLayoutBinding;
import com.pelsalio.moyuapp.databinding.VestFragmentNewMeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void eachBoundLayoutGivesItsBinding() throws Exception {
        int bound = 0;
        // Walks every layout constant in R by reflection and keeps only those the mapper maps back
        // to the same id through the tag layout/<name>_0.
        for (Field f : R.layout.class.getFields()) {
            int layoutId = f.getInt(null);
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") != layoutId) continue;
            View root = inflater.inflate(layoutId, null);
            StringBuilder impl = new StringBuilder();
            // Capitalises each underscore part, e.g. item_home_sub_t_layout becomes
            // ItemHomeSubTLayoutBindingImpl.
            for (String part : f.getName().split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(impl + "BindingImpl",
                    mapper.getDataBinder(null, root, layoutId).getClass().getSimpleName());
            bound++;
        }
        // 76 pins the number of bound layouts, so adding or dropping a data-binding layout changes
        // this number.
        assertEquals(76, bound);
    }

    @Test
    public void tagsAndUnknownLayouts() {
        View view = new View(context);
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.activity_main)).getMessage());
        view.setTag("layout/activity_chat_0");
        // A tag naming a layout other than the requested id is rejected.
        assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        // A layout id the mapper does not bind gives null whatever the tag, and so does the array
        // form for activity_chat.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_shop_model_layout));
        assertNull(mapper.getDataBinder(null, new View[]{view}, R.layout.activity_chat));

        assertEquals(R.layout.activity_chat, mapper.getLayoutId("layout/activity_chat_0"));
        // Unknown tags and null map to id 0; BR id 0 is the _all field and id 1 has no name.
        assertEquals(0, mapper.getLayoutId("layout/activity_shop_model_layout_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertNull(mapper.convertBrIdToString(1));
    }

    @Test
    public void collectsTheThreeDependencyMappers() {
        List<DataBinderMapper> deps = mapper.collectDependencies();
        // The order is checked, not only the members.
        assertEquals(3, deps.size());
        assertSame(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class, deps.get(0).getClass());
        assertSame(com.chad.library.DataBinderMapperImpl.class, deps.get(1).getClass());
        assertSame(com.pelsalio.moyuapp.common.DataBinderMapperImpl.class, deps.get(2).getClass());
    }

    @Test
    public void dataBindingsInflateAndBindTheirViews() {
        ActivityChatBinding chat = ActivityChatBinding.inflate(inflater);
        // The root keeps its binding, so getBinding returns the same object.
        assertSame(chat, DataBindingUtil.getBinding(chat.getRoot()));
        assertSame(chat.textPanel, chat.input.getParent());
        assertSame(chat.refreshLayout, chat.rvChatList.getParent());
        // The included title layout gets its own binding, reachable from its root and carrying the
        // include's id.
        assertEquals(R.id.includetitle, chat.includetitle.getRoot().getId());
        assertSame(chat.includetitle, DataBindingUtil.getBinding(chat.includetitle.getRoot()));

        ItemHomeSubTLayoutBinding row = ItemHomeSubTLayoutBinding.bind(
                inflater.inflate(R.layout.item_home_sub_t_layout, null));
        assertSame(row.llhtsrview, row.getRoot());
        assertSame(row.llChat, row.tvChatMsg.getParent());

        FrameLayout parent = new FrameLayout(context);
        // With attach true, the root becomes the parent's first child.
        VestFragmentNewMeBinding me = VestFragmentNewMeBinding.inflate(inflater, parent, true);
        assertSame(me.getRoot(), parent.getChildAt(0));
        assertSame(me.llWomanGuide, me.rvWomanGuide.getParent());

        View other = inflater.inflate(R.layout.activity_main, null);
        // Binding a view of another layout throws instead of returning a binding.
        assertThrows(IllegalArgumentException.class, () -> ActivityChatBinding.bind(other));
    }
}
