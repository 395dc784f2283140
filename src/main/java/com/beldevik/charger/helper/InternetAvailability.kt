package com.beldevik.charger.helper

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import javax.net.SocketFactory

object InternetAvailability {
    // Checks real internet access by opening a TCP connection to a public DNS server, or to the host
    // and port that the settings internet.check.host and internet.check.port name.
    fun execute(socketFactory: SocketFactory): Boolean {
        try {
            val socket = socketFactory.createSocket() ?: throw IOException("Socket is null.")
            // Blocks for up to 1500 ms; a timeout or refused connection throws IOException and
            // yields false.
            socket.connect(InetSocketAddress(System.getProperty("internet.check.host", "8.8.8.8"),
                Integer.getInteger("internet.check.port", 53)), 1500)
            socket.close()
            return true
        } catch (e: IOException) {
            print(e.message)
        }
        return false
    }
}
