/*
 * Tests two pieces: that AnalyzeApplizationBase.start passes the launcher's "application.args"
 * array to startImpl and returns EXIT_OK, and that TextFileBufferManagerUtility finds a text file
 * buffer only between connect and disconnect, inside an OSGi framework launched through Atomos.
 */
package com.ibm.rsaz.analysis.compatibility;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Map;

import org.apache.felix.atomos.Atomos;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.runtime.IPath;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.launch.Framework;

public class CompatibilityTest {

	@Test
	public void startHandsLauncherArgumentsToStartImpl() throws Exception {
		String[] given = { "a.txt", "b.txt" };
		// A one-element array lets the anonymous subclass record its argument, since captured
		// locals must be effectively final.
		String[][] seen = new String[1][];
		// The proxy answers every context method with the same map, so the argument lookup sees
		// the given array.
		IApplicationContext context = (IApplicationContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IApplicationContext.class }, (p, m, a) -> Map.of("application.args", given));
		AnalyzeApplizationBase app = new AnalyzeApplizationBase() {
			protected void startImpl(String[] args) { seen[0] = args; }
			public void stop() { }
		};
		assertEquals(IApplication.EXIT_OK, app.start(context));
		// assertSame demands the very array given, not a copy.
		assertSame(given, seen[0]);
	}

	@Test
	public void bufferIsFoundWhileConnectedOnly() throws Exception {
		Framework framework = Atomos.newAtomos().newFramework(Map.of("org.osgi.framework.storage", "target/osgi",
				"osgi.instance.area", "target/instance"));
		framework.start();
		// Every installed bundle is started before the default manager is used.
		for (Bundle bundle : framework.getBundleContext().getBundles()) {
			bundle.start();
		}
		try {
			java.nio.file.Path file = Files.writeString(Files.createTempFile("buffer", ".txt"), "hello");
			IPath path = IPath.fromOSString(file.toString());
			ITextFileBufferManager manager = ITextFileBufferManager.DEFAULT;
			TextFileBufferManagerUtility.connect(manager, path);
			assertEquals("hello", TextFileBufferManagerUtility.getTextFileBuffer(manager, path).getDocument().get());
			TextFileBufferManagerUtility.disconnect(manager, path);
			// Once disconnected, the lookup must yield null.
			assertNull(TextFileBufferManagerUtility.getTextFileBuffer(manager, path));
		} finally {
			framework.stop();
		}
	}
}
