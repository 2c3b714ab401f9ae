/*
 * Application base that on startup stores itself in a static Context and fills ViewLayout's static
 * screen size from it, printing any failure. It also exposes a shared cached thread pool, a fixed
 * database name and a Release debug mode.
 */
package obj;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public abstract class CApplication extends Application {
	private static String dbName = "clibrary.db";
	private static DebugMode debugMode = DebugMode.Release;

	public enum DebugMode {
		Release, Test, Debug
	}

	public static Context context;

	public static ExecutorService executor = Executors.newCachedThreadPool();

	@Override
	public void onCreate() {
		super.onCreate();
		// Must come before initViewLayout, which reads this field.
		CApplication.context = this;

		try {
			initViewLayout();
		} catch (Exception e) {
			ThrowableExtension.printStackTrace(e);
		}
	}

	private void initViewLayout() {
		try {
			ViewLayout.updateScreenSize(context);
		} catch (Exception e) {
			ThrowableExtension.printStackTrace(e);
		}
	}

	public static DebugMode getDebugMode() {
		return debugMode;
	}

	public static String getDatabaseName() {
		return dbName;
	}
}
