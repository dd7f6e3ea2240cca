/*
 * Runs the example once before all cases, into a fresh temporary plugins folder so config.yml is
 * newly saved, and captures its printout; each value is a regular expression that some printed
 * line must match in full.
 */
package com.pelnotix.stellarenchantments;

import example.ExampleServer;

import java.io.*;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import static org.junit.jupiter.api.Assertions.assertTrue;

class StellarEnchantmentsTest {

    static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeAll
    static void runExample() throws Exception {
        ExampleServer.run(new PrintStream(printed), Files.createTempDirectory("plugins").toFile());
    }

    @ParameterizedTest
    @ValueSource(strings = {
        "start: 4 enchantments, 5 listeners, config.yml saved true",
        "anvil: Vein Miner 1 \\+ 1 = 2, cost 10",
        "table: boots got Momentum [1-3]",
        "librarian: \\w+ (1 for 15|2 for 30|3 for 45) EMERALD \\+ BOOK",
        "vein miner: 5 ore, tool damage 4",
        "placed: 1 drop, IRON_ORE left",
        "tree capitator: 4 logs, then OAK_SAPLING",
        "smelt touch: GOLD_INGOT, 8 FLAME",
        "momentum: 10 hits, Speed 3",
        "config: smelt_touch off, GOLD_ORE"
    })
    void examplePrintsWhatTheJobDid(String line) {
        // matches needs the whole line, hence the escaped + and ranges such as [1-3] for random
        // outcomes; on failure the whole printout is shown.
        assertTrue(printed.toString().lines().anyMatch(l -> l.matches(line)), printed::toString);
    }
}
