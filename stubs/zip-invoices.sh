#!/bin/sh
# Stand-in for the Invoices zip script that preference ScriptDirLoc names: zips the CSV files of the
# output directory (OSG_OUT_DIR, by default target/osg as the host's osg.outDir) into ACME_Invoices.zip.
cd "${OSG_OUT_DIR:-target/osg}" && jar cfM ACME_Invoices.zip *.csv
