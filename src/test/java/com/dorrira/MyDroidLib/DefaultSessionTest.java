package com.dorrira.MyDroidLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;
import com.dalvarel.IProtocol.sql.annotation.MyTable;
import com.dorrira.MyDroidLib.orm.core.session.DefaultSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultSessionTest {

    @MyTable(tableName = "notes")
    public static class Note {
        @MyId public long id;
        @MyColumn public String title;
        @MyColumn(ColumnName = "prio") public int priority;
        @MyColumn public boolean done;
    }

    @MyTable(tableName = "tags")
    public static class Tag {
        @MyId public long id;
        @MyColumn(isColumnUnique = true) public String name;
    }

    @Test
    public void savesABeanWithAUniqueColumn() {
        DefaultSession session = new DefaultSession(RuntimeEnvironment.getApplication());
        Tag tag = new Tag();
        tag.name = "work";
        session.save(tag);
        assertEquals("work", ((Tag) session.find(Tag.class, 1)).name);
    }

    @Test
    public void savesAndLoadsABean() {
        DefaultSession session = new DefaultSession(RuntimeEnvironment.getApplication());
        Note note = new Note();
        note.title = "call back";
        note.priority = 3;
        note.done = true;
        session.save(note);
        assertEquals(1, session.getCount(Note.class));

        Note loaded = (Note) session.find(Note.class, 1);
        assertEquals(1, loaded.id);
        assertEquals("call back", loaded.title);
        assertEquals(3, loaded.priority);
        assertTrue(loaded.done);

        loaded.title = "done";
        session.update(loaded);
        assertEquals("done", ((Note) session.find(Note.class, 1)).title);
    }
}
