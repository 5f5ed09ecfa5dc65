/*
 * Two convenio kinds, used by the atos ConvenioSaldoDTO and as a filter for balance lookups.
 */
package br.com.ralronex.atos.client.enums;

public enum TipoConvenio {
    CONCEDIDO,
    RECEBIDO
}
