package ui;

import android.app.Application;

public class BaseApplication extends Application {
}
