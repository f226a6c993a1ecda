/*
 * Passes the binding number straight to BaseActivity and adds nothing else.
 */
package ui;

public class BaseRateActivity extends BaseActivity {

    public BaseRateActivity(int binding) {
        super(binding);
    }
}
