/*
 * Walks from the services list into a service's sections and checks what tapping them starts. A
 * section tap opens a request form carrying that section, a service made of links opens web pages,
 * and the floating button opens chat.
 */
package com.velsavo.homeservicesuserapp;

import static com.velsavo.homeservicesuserapp.TestSupport.clickItem;
import static com.velsavo.homeservicesuserapp.TestSupport.next;
import static com.velsavo.homeservicesuserapp.TestSupport.openService;
import static com.velsavo.homeservicesuserapp.TestSupport.string;
import static com.velsavo.homeservicesuserapp.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavo.homeservicesuserapp.activitys.ChatActivity;
import com.velsavo.homeservicesuserapp.activitys.SectionActivity;
import com.velsavo.homeservicesuserapp.activitys.SendRequestActivity;
import com.velsavo.homeservicesuserapp.moduls.Section;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SectionActivityTest {

    @Test
    public void sectionTapOpensTheRequestForm() {
        // Service 0 has five sections, laid out in two columns.
        SectionActivity sections = openService(0);
        RecyclerView list = sections.findViewById(R.id.section_rv_section);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        clickItem(list, 2);
        // peek reads the started intent without taking it, so next() below can still build the
        // form from it; the extra carries the section and its service name.
        Section section = (Section) shadowOf(sections).peekNextStartedActivity().getSerializableExtra("section");
        assertEquals(string(R.string.tv_surveillance_cameras), section.getNameSection());
        assertEquals(string(R.string.tv_electricity_and_electron), section.getNameService());
        SendRequestActivity form = next(sections, SendRequestActivity.class);
        assertTrue(texts(form).contains(string(R.string.tv_surveillance_cameras)));
    }

    @Test
    public void linkSectionsOpenTheirPages() {
        SectionActivity sections = openService(11);
        RecyclerView list = sections.findViewById(R.id.section_rv_section);
        clickItem(list, 0);
        // getNextStartedActivity takes the intent off the queue, so the intent read after the
        // second click is that click's own.
        Intent facebook = shadowOf(sections).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        // Each link item opens a plain view intent on a web address.
        assertEquals("https://m.facebook.com/examplepage/", facebook.getDataString());
        clickItem(list, 1);
        assertTrue(shadowOf(sections).getNextStartedActivity().getDataString().startsWith("https://www.instagram.com/"));
    }

    @Test
    public void chatButtonOpensChat() {
        SectionActivity sections = openService(3);
        sections.findViewById(R.id.fab_chat).performClick();
        // next() fails unless the started intent names ChatActivity.
        next(sections, ChatActivity.class);
    }
}
