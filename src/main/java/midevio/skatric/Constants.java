package midevio.skatric;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {

    public static final String MOD_ID = "midevio";
    public static final String MOD_NAME = "MideVio";

    /**
     * The logger is named after MOD_NAME, so log lines show MideVio rather than a class
     * name.
     */
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
