/*
 * Gives the used-memory figure by rereading the kernel's memory summary on each call; nothing is
 * cached or shared.
 */
package com.garnoren.cleaner.service.memory;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class MemoryUtils {

    // The memory in use in bytes, MemTotal less MemAvailable from /proc/meminfo; 0 when unreadable.
    public static long getMemorySize() {
        long total = 0;
        long available = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split("\\s+");
                if (parts[0].equals("MemTotal:")) {
                    // The file states kB, so "MemTotal: 2048 kB" gives 2097152 bytes.
                    total = Long.parseLong(parts[1]) * 1024;
                } else if (parts[0].equals("MemAvailable:")) {
                    available = Long.parseLong(parts[1]) * 1024;
                }
            }
        } catch (IOException | RuntimeException e) {
            // RuntimeException covers a number that fails to parse or a line with no second field.
            e.printStackTrace();
            return 0;
        }
        return total - available;
    }
}
