/*
 * Mutable Lombok bean for a contrapartida of a convenio: a Long tipo and a BigDecimal valor.
 */
package br.com.ralronex.contabilidade.client.dto;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ContrapartidaDTO {
    private Long id;
    private Long idConvenio;
    private Long tipo;
    private BigDecimal valor;
}
