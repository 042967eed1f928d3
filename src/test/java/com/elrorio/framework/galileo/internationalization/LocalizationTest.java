/*
 * Registers a resource bundle under the key "msg" with the factory's LocalizationManager. It then
 * checks that #{msg.key} text in a rendered toolbar resolves per locale, that a placeholder
 * without its bundle is refused, and that a serialized and restored manager still resolves. Tests
 * add the bundle themselves and tearDown removes it, so the refusal test sees no bundle left by
 * another test.
 */
package com.elrorio.framework.galileo.internationalization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockServletContext;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.toolbar.PageHeaderImpl;
import com.elrorio.framework.galileo.components.toolbar.PageImpl;
import com.elrorio.framework.galileo.components.toolbar.PageItemImpl;
import com.elrorio.framework.galileo.components.toolbar.ToolbarDataModel;
import com.elrorio.framework.galileo.components.toolbar.ToolbarImpl;
import com.elrorio.framework.galileo.components.toolbar.ToolbarSelectionModel;

/** #{bundle.key} values resolve through the bundle added to the LocalizationManager. */
public class LocalizationTest {
    /**
     * Base name of the message bundles, loaded once per locale.
     */
    private static final String BASE = "com.elrorio.framework.galileo.internationalization.messages";

    @After
    public void tearDown() {
        LocalizationManagerFactory.getLocalizationManager().removeBundle("msg");
    }

    /**
     * Builds a toolbar whose single page holds a header and an item, both with placeholders, and
     * renders it with no session.
     */
    private static String render(Locale locale) throws Exception {
        MockServletContext context = WebTestSupport.init();
        // The first test calls this twice under the same key; the French assertions show that the
        // later bundle is the one used.
        LocalizationManagerFactory.getLocalizationManager().addBundle("msg", new Bundle(BASE, locale));
        ToolbarImpl toolbar = new ToolbarImpl();
        toolbar.setId("tb");
        PageImpl page = new PageImpl();
        PageHeaderImpl header = new PageHeaderImpl();
        header.setText("#{msg.mail}");
        page.addElement(header);
        PageItemImpl item = new PageItemImpl();
        // a '.' before the placeholder belongs to the plain text
        item.setText("No. 1 #{msg.inbox}!");
        page.addElement(item);
        ToolbarDataModel model = new ToolbarDataModel();
        model.addElement(page);
        toolbar.setDataModel(model);
        ToolbarSelectionModel selection = new ToolbarSelectionModel();
        selection.setCurrentSelection("0,1");
        toolbar.setSelectionModel(selection);
        return WebTestSupport.render(toolbar, WebTestSupport.request(context, null));
    }

    @Test
    public void bundleValuesResolveInARenderedComponentForTwoLocales() throws Exception {
        String out = render(Locale.ENGLISH);
        // The output doubles as the failure message, so a mismatch shows the rendered markup.
        assertTrue(out, out.contains(">Mail</TD>") && out.contains("No. 1 Inbox!</a>"));
        out = render(Locale.FRENCH);
        assertTrue(out, out.contains(">Courrier</TD>") && out.contains("No. 1 Boite de reception!</a>"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aPlaceholderWithoutItsBundleIsRefused() {
        // No "msg" bundle is registered at this point.
        LocalizationManagerFactory.getLocalizationManager().getValue("#{msg.mail}");
    }

    @Test
    public void aManagerRestoredWithItsSessionStillResolvesValues() throws Exception {
        LocalizationManagerFactory.getLocalizationManager().addBundle("msg", new Bundle(BASE, Locale.ENGLISH));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A round trip through Java serialization, as when a session is stored and reloaded.
        new ObjectOutputStream(bytes).writeObject(LocalizationManagerFactory.getLocalizationManager());
        LocalizationManager restored = (LocalizationManager) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Mail", restored.getValue("#{msg.mail}"));
    }
}
