/*
 * Runs the invoice publishing process through PublishHost on a private H2 in-memory EBS database,
 * loaded from stubs/ebs.sql before each test. Each test checks the instance's end state, its audit
 * trail, the CSV files in a temporary directory, and the status left on XX_OSG_INV_FEED.
 * Preferences are passed in as bpel.preference system properties, which win over composite.xml.
 * Because those properties are JVM-wide, they are set before process() and cleared after each
 * test.
 */
package daldalor.publisharinvoiceoracletoosg_bpel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.collaxa.cube.engine.core.CubeInstance;

import daldalor.publisharinvoiceoracletoosg_bpel.host.PublishHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job of the process, run through BPEL_BIN as the host deploys it, on H2 in memory. */
class PublishARInvoiceOracleToOSGTest {

    /**
     * Exactly ten digits before .csv: ACME_Invoices_0123456789.csv matches, ACME_Invoices_123.csv
     * does not.
     */
    private static final String CSV_FILE = "ACME_Invoices_\\d{10}\\.csv";

    @TempDir
    Path dir;

    private Connection ebs;

    @BeforeEach
    void openEbs() throws Exception {
        // An unnamed in-memory H2 database exists only for this one connection, so the host is
        // handed it in order to see the rows, and closing it discards them.
        ebs = DriverManager.getConnection("jdbc:h2:mem:");
        sql("RUNSCRIPT FROM 'stubs/ebs.sql'");
        // Two is fewer than the five invoices the publishing test expects, so those invoices span
        // more than one bunch.
        System.setProperty("bpel.preference.sizeOfBunch", "2");
    }

    @AfterEach
    void closeEbs() throws Exception {
        ebs.close();
        // getPreference prefers system properties to composite.xml, so leaving these set would
        // leak into later tests.
        System.clearProperty("bpel.preference.sizeOfBunch");
        System.clearProperty("bpel.preference.ScriptDirLoc");
    }

    @Test
    void deploysAndLeavesTheLoopWhenNoRowIsPending() throws Exception {
        // With nothing pending, the trail must stop at NoRecords after one pass and no file may
        // appear.
        sql("UPDATE XX_OSG_INV_FEED SET SOA_STATUS = 'PROCESSED'");

        CubeInstance instance = new PublishHost(ebs, dir).process();

        assertEquals("completed", instance.getState());
        assertEquals("PublishARInvoiceOracleToOSG", instance.getTitle());
        assertEquals(List.of("PublishARInvoiceOracleToOSG_BPEL", "main", "receiveInput", "SetTitle",
                "intialiseAllVariables", "WhileAllRowsCompleted", "AssignEBSInput", "InvOSGINVFeedFromEBS",
                "asgnReceivedRecordCount", "Switch1", "asgnRecordsCompleted", "Switch3", "NoRecords"), instance.getTrail());
        assertEquals(List.of(), files());
    }

    @Test
    void publishesEveryPendingRowOnceInBatchesAndMarksThemProcessed() throws Exception {
        CubeInstance instance = new PublishHost(ebs, dir).process();

        assertEquals("completed", instance.getState());
        List<Path> files = files();
        assertEquals(1, files.size());
        assertTrue(files.get(0).getFileName().toString().matches(CSV_FILE), files.toString());
        assertEquals(List.of("InvoiceNumber,CustomerName,InvoiceDate,Amount,Currency",
                "INV-1001,Northwind Solar,2026-11-02,1250.00,USD",
                "INV-1002,Blue Ridge Energy,2026-11-03,980.50,USD",
                "INV-1003,Sonnenhof GmbH,2026-11-05,4310.75,EUR",
                "INV-1004,Pacific Roofing,2026-11-09,215.00,USD",
                "INV-1005,Maple Grid Ltd,2026-11-12,7600.00,CAD"), Files.readAllLines(files.get(0)));
        // DISTINCT folds equal rows together, so a single entry shows that every row got the same
        // status, message, user -99 and a set date; a row left pending would add a second entry.
        assertEquals(List.of("PROCESSED|Successfully Processed|-99|true"), statuses());
    }

    @Test
    void javaCallScriptRunsTheScriptOrNotesWhyNotAndTheFlowGoesOn() throws Exception {
        Path ran = dir.resolve("ran");
        // The script only creates the file ran, so that file existing after process() shows the
        // script ran to its end.
        Path script = Files.writeString(dir.resolve("zip.sh"), "#!/bin/sh\ntouch '" + ran + "'\n");
        assertTrue(script.toFile().setExecutable(true));
        Path failing = Files.writeString(dir.resolve("failing.sh"), "#!/bin/sh\nexit 3\n");
        assertTrue(failing.toFile().setExecutable(true));
        Path missing = dir.resolve("missing.sh");
        for (String location : new String[] { script.toString(), "", missing.toString(), failing.toString() }) {
            // Reloads the feed on the same connection, so each location starts from the script's
            // rows rather than from rows the previous run marked.
            sql("RUNSCRIPT FROM 'stubs/ebs.sql'");
            System.setProperty("bpel.preference.ScriptDirLoc", location);

            CubeInstance instance = new PublishHost(ebs, dir).process();

            List<String> trail = instance.getTrail();
            // Keeps the entries the script step added, those between the Java_CallScript name and
            // the next node's name, such as the two notes for an empty location.
            List<String> entries = trail.subList(trail.indexOf("Java_CallScript") + 1, trail.indexOf("AssignUpdateStatustoEBS"));
            if (location.isEmpty()) {
                assertEquals(List.of("empty directory loation specified for Invoices zip Script", "Call Completed"), entries);
            } else if (location.equals(missing.toString())) {
                assertEquals("Calling Invoices zip Script file located at " + missing, entries.get(0));
                // Only the exception class is checked; the wording after it comes from the JDK.
                assertTrue(entries.get(1).startsWith("java.io.IOException"), entries.toString());
            } else if (location.equals(failing.toString())) {
                assertEquals(List.of("Calling Invoices zip Script file located at " + failing,
                        "java.io.IOException: Invoices zip Script exited with code 3"), entries);
            } else {
                assertEquals(List.of("Calling Invoices zip Script file located at " + script, "Call Completed"), entries);
                assertTrue(Files.exists(ran), "the script had not ended");
            }
            // Each outcome ends completed with the rows PROCESSED: a script failure is noted in
            // the trail, not raised as a fault.
            assertEquals("completed", instance.getState());
            assertEquals(List.of("PROCESSED|Successfully Processed|-99|true"), statuses());
        }
    }

    @Test
    void faultInTheMainFlowIsLoggedMarksTheRowsErrorAndTerminates() throws Exception {
        // A plain file stands where the output directory goes, so writing the CSV fails and the
        // fault path runs.
        Path notADirectory = Files.createFile(dir.resolve("out"));
        PublishHost host = new PublishHost(ebs, notADirectory);

        CubeInstance instance = host.process();

        assertEquals("terminated", instance.getState());
        assertEquals(1, host.errorLog.requests.size());
        Map<String, String> request = host.errorLog.requests.get(0);
        assertEquals(13, request.size(), request.toString());
        assertTrue(request.values().stream().noneMatch(String::isEmpty), request.toString());
        assertEquals("E", request.get("status"));
        assertEquals("AR-OSG-001", request.get("InterfaceNumber"));
        assertTrue(request.get("UniqueIdentifier").matches(CSV_FILE), request.toString());
        assertEquals("WriteOSGINVFeedToLocal", request.get("FaultDescription"));
        String faultText = request.get("FaultMessage");
        // The fault text names the unwritable path, and that same text becomes every row's
        // SOA_MESSAGE, as the next line checks.
        assertTrue(faultText.contains(notADirectory.toString()), faultText);
        assertEquals(List.of("ERROR|" + faultText + "|-99|true"), statuses());
    }

    private void sql(String sql) throws Exception {
        try (Statement statement = ebs.createStatement()) {
            statement.execute(sql);
        }
    }

    /** The distinct status, message, user and whether a date is set, of the feed rows. */
    private List<String> statuses() throws Exception {
        List<String> statuses = new ArrayList<>();
        try (Statement statement = ebs.createStatement();
             ResultSet rows = statement.executeQuery("SELECT DISTINCT SOA_STATUS, SOA_MESSAGE, LAST_UPDATED_BY,"
                     + " LAST_UPDATE_DATE IS NOT NULL FROM XX_OSG_INV_FEED")) {
            while (rows.next()) {
                // Column 4 is the IS NOT NULL test, read as a boolean; joined, a row reads
                // PROCESSED|Successfully Processed|-99|true.
                statuses.add(rows.getString(1) + "|" + rows.getString(2) + "|" + rows.getString(3) + "|" + rows.getBoolean(4));
            }
        }
        return statuses;
    }

    private List<Path> files() throws Exception {
        // Files.list holds the directory open until its stream closes; it lists the top level
        // only, in no set order.
        try (Stream<Path> files = Files.list(dir)) {
            return files.collect(Collectors.toList());
        }
    }
}
