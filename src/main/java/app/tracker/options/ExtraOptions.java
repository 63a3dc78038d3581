package app.tracker.options;

/**
 * Further options an AppConfig may carry (AppConfig.extraOptions); none is read yet.
 */
public class ExtraOptions {
}
