/*
 * Loads every string, colour, style and mipmap that the generated R class declares, inflates the
 * ARCore education layout, and reads the keep_arcore raw file.
 */
package com.Fentefen.Deffinum_Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import java.io.InputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

  /**
   * JUnit builds a new instance for each test, so each test gets its own copies of these fields.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void everyValueThatRNamesLoads() throws Exception {
    // Reflection reads each static id from R, and the field name becomes the failure message. A
    // string that resolves to "" fails the test.
    for (Field f : R.string.class.getFields()) {
      assertFalse(f.getName(), res.getString(f.getInt(null)).isEmpty());
    }
    for (Field f : R.color.class.getFields()) {
      // The colour is discarded; a missing resource throws NotFoundException and fails the test.
      res.getColor(f.getInt(null), null);
    }
    for (Field f : R.style.class.getFields()) {
      Resources.Theme theme = res.newTheme();
      theme.applyStyle(f.getInt(null), true);
      TypedValue noTitle = new TypedValue();
      theme.resolveAttribute(android.R.attr.windowNoTitle, noTitle, true);
      // Every style must set windowNoTitle to a boolean. A style that lacks it leaves the type at
      // TYPE_NULL (0) and fails, and a false value has data 0 and fails the next check.
      assertEquals(f.getName(), TypedValue.TYPE_INT_BOOLEAN, noTitle.type);
      assertNotEquals(f.getName(), 0, noTitle.data);
    }
    for (Field f : R.mipmap.class.getFields()) {
      assertNotNull(f.getName(), res.getDrawable(f.getInt(null), null));
    }
    // getValue throws if the id is not defined, so only its presence is checked.
    res.getValue(R.id.unitySurfaceView, new TypedValue(), true);
  }

  @Test
  public void arcoreEducationLayoutHoldsItsViews() {
    View root = LayoutInflater.from(app).inflate(R.layout.__arcore_education, null);
    assertNotNull(root.findViewById(R.id.__arcore_messageText));
    // If either id is missing, findViewById returns null and getText throws below.
    Button cancel = root.findViewById(R.id.__arcore_cancelButton);
    Button proceed = root.findViewById(R.id.__arcore_continueButton);
    assertEquals(app.getString(R.string.__arcore_cancel), cancel.getText().toString());
    assertEquals(app.getString(R.string.__arcore_continue), proceed.getText().toString());
  }

  @Test
  public void keepArcoreIsNotEmpty() throws Exception {
    try (InputStream in = res.openRawResource(R.raw.keep_arcore)) {
      // read() returns -1 only at end of stream, so the file must hold at least one byte.
      assertNotEquals(-1, in.read());
    }
  }
}
