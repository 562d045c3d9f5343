/*
 * Runs the BaseGraph constructor, then builds the company audio chain and the two markers; unlike
 * CompanyGraph it adds no video source chain.
 */
package app.graphs;

import app.dorlatix.CompanyChain;
import app.dorlatix.CompanyMarkerB;
import app.dorlatix.CompanyMarkerC;

public final class ConfigGraph extends BaseGraph {
    public ConfigGraph() {
        new CompanyChain();
        new CompanyMarkerC();
        new CompanyMarkerB();
    }
}
