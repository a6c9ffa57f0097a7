// Replacement for the Kingdom Keys mod's main class: its logger.
package online.kingdomkeys.kingdomkeys;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class KingdomKeys {
    public static final Logger LOGGER = LogManager.getLogger();
}
