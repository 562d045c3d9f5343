/*
 * Runs the BaseGraph constructor, then builds the company audio chain, two marker objects and the
 * video source chain in that order, keeping none of them.
 */
package app.graphs;

import app.dorlatix.CompanyChain;
import app.dorlatix.CompanyMarkerB;
import app.dorlatix.CompanyMarkerC;
import app.dorlatix.CompanySourceChain;

public final class CompanyGraph extends BaseGraph {
    public CompanyGraph() {
        new CompanyChain();
        new CompanyMarkerC();
        new CompanyMarkerB();
        new CompanySourceChain();
    }
}
