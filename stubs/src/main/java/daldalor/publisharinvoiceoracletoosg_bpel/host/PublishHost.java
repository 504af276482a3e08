/*
 * Stand-in for the host program that loads the process: deploys BPEL_BIN on the engine stand-in, binds
 * the four outbound partner links to their stand-in services, sends one process request and prints the
 * audit trail, how the instance ended and what the error-log service recorded.
 * Settings (system properties): ebs.url, the EBS database's JDBC URL (by default an H2 database in
 * target/ that stubs/ebs.sql fills anew); osg.outDir, where the CSV files go (by default target/osg).
 */
package daldalor.publisharinvoiceoracletoosg_bpel.host;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeEngine;
import com.collaxa.cube.engine.core.CubeInstance;

import daldalor.publisharinvoiceoracletoosg_bpel.BPEL_BIN;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;

public final class PublishHost {

    private static final String REQUEST =
            "<process xmlns=\"http://xmlns.oracle.com/SOA_DEV/PublishARInvoiceOracleToOSG/PublishARInvoiceOracleToOSG_BPEL\"/>";

    public final ErrorLogService errorLog = new ErrorLogService();
    private final BPEL_BIN process = new BPEL_BIN();
    private final CubeEngine engine;

    public PublishHost(Connection ebs, Path outDir) throws CubeException {
        engine = new CubeEngine(process);
        engine.bind("SelectOSGINVFeedFromOracle", new DbAdapter(ebs, "SelectOSGINVFeedFromOracle"));
        engine.bind("UpdateStatustoEBS", new DbAdapter(ebs, "UpdateStatustoEBS"));
        engine.bind("WriteOSGINVFeedToLocal", new FileAdapter(outDir));
        engine.bind("CommonSFDCErrorLogService", errorLog);
    }

    /** Sends a request on operation process of the client partner link. */
    public CubeInstance process() throws CubeException {
        return engine.post("publisharinvoiceoracletoosg_bpel_client", "process", process.getCachedDOMElement(REQUEST));
    }

    public static void main(String[] args) throws Exception {
        String url = System.getProperty("ebs.url", "jdbc:h2:./target/ebs;INIT=RUNSCRIPT FROM 'stubs/ebs.sql'");
        try (Connection ebs = DriverManager.getConnection(url)) {
            PublishHost host = new PublishHost(ebs, Paths.get(System.getProperty("osg.outDir", "target/osg")));
            CubeInstance instance = host.process();
            for (String entry : instance.getTrail()) {
                System.out.println("trail: " + entry);
            }
            System.out.println("instance " + instance.getTitle() + " " + instance.getState()
                    + (instance.getFault() == null ? "" : " after fault " + instance.getFault().getFaultName()
                    + ": " + instance.getFault().getMessage()));
            for (Object request : host.errorLog.requests) {
                System.out.println("error log: " + request);
            }
        }
    }
}
