/*
 * Builds a SupportOpenHelper from a Configuration.
 */
package sqlite;

import config.Configuration;

public interface OpenHelperFactory {
    SupportOpenHelper create(Configuration config);
}
